// Stand-in for Google Play services' Parcel helper: an int flag (0 = null), then the parcelable.
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

public final class dg0 {
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
