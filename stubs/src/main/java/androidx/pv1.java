// Stand-in for OkHttp's Call.
package androidx;

public interface pv1 {
    void cancel();
}
