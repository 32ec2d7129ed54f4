/*
 * Builds an SSL socket factory pinned with the stored hs value, logging at debug level on success
 * and at error level on failure.
 */
package androidx;

import android.util.Log;

import javax.net.ssl.SSLSocketFactory;

public class bs1 implements es1 {
    public hs a;
    public final qp1 a_6;
    public SSLSocketFactory a_4;
    public boolean a_5;

    public bs1() {
        this(new qp1());
    }

    public bs1(qp1 logger) {
        this.a_6 = logger;
    }


    /**
     * Synchronized, and a_5 is set before the attempt, so it records that an attempt was made even
     * if that attempt fails; a failure returns null rather than throwing.
     */
    public final synchronized SSLSocketFactory a() {
        a_5 = true;
        try {
            SSLSocketFactory socketFactory = Helpers.INSTANCE.pinnedSocketFactory(this.a);
            if(this.a_6.a("Fabric", Log.DEBUG)) {
                Log.d("Fabric", "Custom SSL pinning enabled", null);
            }
            return socketFactory;
        } catch (Exception e) {
            if (a_6.a("Fabric", Log.ERROR)) {
                Log.e("Fabric", "Exception while validating pinned certs", e);
            }
            return null;
        }
    }
}
