// Stand-in for Google Play services' base Binder: checks a call's interface token, then o1.
package androidx;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Attaches a null owner, so queryLocalInterface returns null here, unlike the Play services base,
 * which attaches itself.
 */
public abstract class zg0 extends Binder {
    public zg0(String descriptor) {
        attachInterface(null, descriptor);
    }

    public abstract boolean o1(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return o1(code, data, reply, flags);
    }
}
