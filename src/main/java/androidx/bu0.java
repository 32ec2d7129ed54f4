package androidx;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class bu0 extends zg0 implements yt0 {
    public bu0() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Handles only transaction code 1. Other codes return false so the caller can deal with them.
     */
    public final boolean o1(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // Reads a Bundle, passes it to f, then writes an empty success reply.
        f(dg0.a(parcel, Bundle.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
