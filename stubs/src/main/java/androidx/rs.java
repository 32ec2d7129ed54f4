// Stand-in for Crashlytics' session holder of the log writer a_6.
package androidx;

public class rs {
    public final a a_6;

    public rs(a writer) {
        this.a_6 = writer;
    }

    /** Writes one (timestamp, key) entry to the session's log. */
    public interface a {
        void c(long timestamp, String key);
    }
}
