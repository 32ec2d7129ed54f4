// Stand-in for AppCompat's TintableImageSourceView.
package androidx;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface a9 {
    ColorStateList getSupportImageTintList();

    PorterDuff.Mode getSupportImageTintMode();

    void setSupportImageTintList(ColorStateList tint);

    void setSupportImageTintMode(PorterDuff.Mode mode);
}
