// Stand-in for Fabric's Kit: its initialisation work (j), identifier (k) and callback (a_5).
package androidx;

public abstract class zp1 {
    public a a_5;

    public abstract Object j();

    public abstract String k();

    public interface a {
        void b(Object result);

        void a(Exception error);
    }
}
