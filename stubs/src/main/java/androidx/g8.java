// Stand-in for AndroidX's ViewCompat: keeps a view's attribute data for the layout inspector.
package androidx;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class g8 {
    public static void W(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array,
            int defStyleAttr, int defStyleRes) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, defStyleRes);
        }
    }
}
