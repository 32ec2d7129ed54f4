// Stand-in for Glide's disk cache strategies; this loader keeps no cache, c is "none".
package androidx;

public final class wf {
    public static final wf c = new wf();
}
