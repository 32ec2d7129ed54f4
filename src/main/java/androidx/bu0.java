/*
 * Binder stub that accepts only the first call transaction: it reads a Bundle from the incoming
 * data, hands it to f, and writes a success reply. Any other code returns false.
 */
package androidx;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class bu0 extends zg0 implements yt0 {
    public bu0() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public final boolean o1(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        f(dg0.a(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
