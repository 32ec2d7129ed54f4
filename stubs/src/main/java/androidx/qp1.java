// Stand-in for Fabric's logger: a level is logged when it is at least a.
package androidx;

import android.util.Log;

public class qp1 {
    public int a = Log.INFO;

    public boolean a(String tag, int level) {
        return level >= a;
    }
}
