// Stand-in for Glide's custom target: told when its resource is ready (i) or cleared (j).
package androidx;

import android.graphics.drawable.Drawable;

public abstract class oo {
    public abstract void i(Object resource, wo transition);

    public abstract void j(Drawable placeholder);
}
