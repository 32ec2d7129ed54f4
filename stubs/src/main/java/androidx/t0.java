// Stand-in for AppCompat's AppCompatResources.
package androidx;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads through context.getDrawable, unlike AppCompat, which adds vector and tint handling.
 */
public final class t0 {
    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
