// Stand-in for Google Play services' install-referrer flags interface.
package androidx;

public interface yr0 {
    boolean a();
}
