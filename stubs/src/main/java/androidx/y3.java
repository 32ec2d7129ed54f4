// Stand-in for AppCompat's TintTypedArray: the styled attributes a_5 and the reads n2 makes.
package androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads colour lists straight from the TypedArray in c, unlike AppCompat, which resolves resource
 * ids through AppCompatResources first.
 */
public class y3 {
    public final TypedArray a_5;

    public y3(TypedArray array) {
        this.a_5 = array;
    }

    public static y3 q(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new y3(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public int l(int index, int defValue) {
        return a_5.getResourceId(index, defValue);
    }

    public boolean o(int index) {
        return a_5.hasValue(index);
    }

    public ColorStateList c(int index) {
        return a_5.getColorStateList(index);
    }

    public int j(int index, int defValue) {
        return a_5.getInt(index, defValue);
    }
}
