// Stand-in for Fabric's TimingMetric: started when made, a() ends it and keeps the duration.
package androidx;

import android.os.SystemClock;

public class ar1 {
    public final String a;
    public final long a_4 = SystemClock.elapsedRealtime();
    public long a_5;

    public ar1(String name) {
        this.a = name;
    }

    public void a() {
        a_5 = SystemClock.elapsedRealtime() - a_4;
    }
}
