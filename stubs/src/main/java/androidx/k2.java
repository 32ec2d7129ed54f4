// Stand-in for AppCompat's drawable tinting: colour filter from the tint, cleared when unset.
package androidx;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Applies the tint as a colour filter, but unlike AppCompat never calls invalidateSelf afterwards
 * on API 23 and below.
 */
public final class k2 {
    public static void f(Drawable drawable, w3 tint, int[] state) {
        if (!tint.b && !tint.a_5) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.b ? tint.a : null;
        PorterDuff.Mode mode = tint.a_5 && tint.a_4 != null ? tint.a_4 : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(list == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, list.getDefaultColor()), mode));
    }
}
