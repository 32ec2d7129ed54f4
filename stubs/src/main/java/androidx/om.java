// Stand-in for Glide's animated-image type: loading as om accepts only drawables that animate.
package androidx;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class om extends Drawable implements Animatable {
}
