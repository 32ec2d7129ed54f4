// Stand-in for Fabric's InitializationTask: runs kit a's initialisation through br1.
package androidx;

public class yp1<Result> extends br1<Void, Void, Result> {
    public final zp1 a;

    public yp1(zp1 kit) {
        this.a = kit;
    }

    public ar1 r(String event) {
        return new ar1(a.k() + "." + event);
    }
}
