/*
 * Callable that, when a.l() returns false, passes the stored timestamp and key to c on a.a_21.a_6;
 * it always returns null.
 */
package androidx;

import java.util.concurrent.Callable;

public class bs implements Callable {
    public final sr a;
    public final long a_4;
    public final String a_5;

    public bs(sr sessionsManager, long timestamp, String key) {
        this.a = sessionsManager;
        this.a_4 = timestamp;
        this.a_5 = key;
    }

    public Object call() throws Exception {
        if (!this.a.l()) {
            this.a.a_21.a_6.c(this.a_4, this.a_5);
        }
        return null;
    }
}
