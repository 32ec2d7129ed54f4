// Stand-in for AppCompat's DrawableUtils: drawable fix-ups and tint-mode parsing.
package androidx;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class f3 {
    /** The platform drawables here need no fixing. */
    public static void b(Drawable drawable) {
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
