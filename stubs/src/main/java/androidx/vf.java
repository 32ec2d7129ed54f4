// Stand-in for Glide's request builder: loads a drawable resource into a view or a target,
// showing the error image when loading fails. Loading as om asks for an animated image, which
// is started once shown.
package androidx;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.concurrent.Executor;

/**
 * Loads on the caller's thread, unlike Glide, which decodes in the background and never throws
 * from into; here t rethrows a failed load when no error image is set, and s ignores listener and
 * options.
 */
public class vf {
    public final Context a;
    public final Class<?> a_4;
    public wf a_5;
    public Integer b;
    public int c;

    public vf(Context context, Class<?> type) {
        this.a = context;
        this.a_4 = type;
    }

    public vf a(wf strategy) {
        a_5 = strategy;
        return this;
    }

    public vf u(Integer resId) {
        b = resId;
        return this;
    }

    public vf e(int errorId) {
        c = errorId;
        return this;
    }

    public Drawable b() {
        Drawable drawable = a.getDrawable(b);
        if (a_4 == om.class ? !(drawable instanceof Animatable) : !a_4.isInstance(drawable)) {
            throw new IllegalArgumentException("Resource " + b + " is not a " + a_4.getSimpleName());
        }
        return drawable;
    }

    public void t(ImageView view) {
        Drawable drawable;
        try {
            drawable = b();
        } catch (RuntimeException e) {
            if (c == 0) throw e;
            drawable = a.getDrawable(c);
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
    }

    public void s(oo target, Object listener, vf options, Executor executor) {
        Drawable drawable = b();
        executor.execute(() -> target.i(drawable, null));
    }
}
