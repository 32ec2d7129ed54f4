/*
 * Manages an ImageView's drawable and tint. c reads the srcCompat, tint and tintMode attributes
 * when the view is built. d swaps the image from a resource id, and e and f store a tint list or
 * mode in holder a. Each of d, e and f then calls a(), which hands the current drawable, a tint
 * holder and the view's drawable state to k2.f. On API 21, a() first refills holder b from the
 * view's own image tint and uses it if anything is set there; otherwise it falls back to a. b()
 * reports false only for a RippleDrawable background on API 21 or later.
 */
package androidx;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import radio.liderfm.R;

public class n2 {

    /**
     * The wrapped view; every method reads or changes its drawable or tint.
     */
    public final ImageView a_4;

    /**
     * Scratch holder used only by a() on API 21, created once and reset on each call instead of
     * allocated per call.
     */
    public w3 b;
    /**
     * Holder filled by e and f; while it stays null, a() applies no tint outside the API 21 path.
     */
    public w3 a;

    public n2(ImageView view) {
        this.a_4 = view;
    }

    public void a() {
        Drawable drawable = a_4.getDrawable();
        if (drawable != null) {
            f3.b(drawable);
        }
        // With no drawable there is nothing to tint, so neither holder is touched.
        if (drawable == null) {
            return;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 the image view's own tint is applied to the drawable here
            if (b == null) {
                b = new w3();
            }
            final w3 info = b;
            // All four fields are cleared first so a tint or mode removed from the view since the
            // last call does not linger.
            info.a = null;
            info.b = false;
            info.a_4 = null;
            info.a_5 = false;

            final ColorStateList tintList;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tintList = a_4.getImageTintList();
            } else if (a_4 instanceof a9) {
                tintList = ((a9) a_4).getSupportImageTintList();
            } else {
                tintList = null;
            }
            // Flags are raised only for non-null values, so a tint list with no mode gives b true
            // and a_5 false, and the call below still runs.
            if (tintList != null) {
                info.b = true;
                info.a = tintList;
            }
            PorterDuff.Mode tintMode = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tintMode = a_4.getImageTintMode();
            } else if (a_4 instanceof a9) {
                tintMode = ((a9) a_4).getSupportImageTintMode();
            }
            if (tintMode != null) {
                info.a_5 = true;
                info.a_4 = tintMode;
            }

            // If the view carries neither a tint list nor a mode, control falls through to holder
            // a.
            if (info.b || info.a_5) {
                k2.f(drawable, info,
                        a_4.getDrawableState());
                return;
            }
        }

        // Otherwise apply the support tint, if one is set
        if (a != null) {
            k2.f(drawable, a, a_4.getDrawableState());
        }
    }

    public boolean b() {
        final Drawable background = a_4.getBackground();
        // Example: on API 23 with a RippleDrawable background this returns false; with any other
        // background, a null one, or an API below 21 it returns true.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable);
    }

    public void c(AttributeSet attrs, int defStyleAttr) {
        // The attribute array is recycled in the finally block, so it is released even if loading
        // the drawable or tint throws.
        y3 array = y3.q(a_4.getContext(),
                attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
        g8.W(a_4, a_4.getContext(),
                R.styleable.AppCompatImageView, attrs, array.a_5, defStyleAttr, 0);
        try {
            Drawable drawable = a_4.getDrawable();
            if (drawable == null) {
                // srcCompat is read only when the view has no drawable yet; -1 is the value used
                // when the attribute is absent.
                int resource = array.l(R.styleable.AppCompatImageView_srcCompat, -1);
                if (resource != -1) {
                    drawable = t0.b(a_4.getContext(), resource);
                    if (drawable != null) {
                        a_4.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                f3.b(drawable);
            }

            // From API 21 the tint goes to the platform view; below that only an a9 view receives
            // it and any other view ignores it.
            if (array.o(R.styleable.AppCompatImageView_tint)) {
                ColorStateList tintList = array.c(R.styleable.AppCompatImageView_tint);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    a_4.setImageTintList(tintList);
                    // On API 21 the drawable is set again so the new tint shows
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                        Drawable current = a_4.getDrawable();
                        if (current != null && a_4.getImageTintList() != null) {
                            if (current.isStateful()) {
                                current.setState(a_4.getDrawableState());
                            }
                            a_4.setImageDrawable(current);
                        }
                    }
                } else if (a_4 instanceof a9) {
                    ((a9) a_4).setSupportImageTintList(tintList);
                }
            }
            if (array.o(R.styleable.AppCompatImageView_tintMode)) {
                PorterDuff.Mode tintMode = f3.c(
                        array.j(R.styleable.AppCompatImageView_tintMode, -1), null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    a_4.setImageTintMode(tintMode);
                    // On API 21 the drawable is set again so the new tint shows
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                        Drawable current = a_4.getDrawable();
                        if (current != null && a_4.getImageTintList() != null) {
                            if (current.isStateful()) {
                                current.setState(a_4.getDrawableState());
                            }
                            a_4.setImageDrawable(current);
                        }
                    }
                } else if (a_4 instanceof a9) {
                    ((a9) a_4).setSupportImageTintMode(tintMode);
                }
            }
        } finally {
            array.a_5.recycle();
        }
    }

    public void d(int resId) {
        // Zero clears the image; a null result from t0.b is also passed on and clears it as well.
        if (resId != 0) {
            Drawable d = t0.b(a_4.getContext(), resId);
            if (d != null) {
                f3.b(d);
            }
            a_4.setImageDrawable(d);
        } else {
            a_4.setImageDrawable(null);
        }
        // The new drawable does not carry the tint, so it is applied again.
        a();
    }

    public void e(ColorStateList tint) {
        if (a == null) {
            a = new w3();
        }
        // Only the list changes; a mode set earlier by f stays in the holder.
        a.a = tint;
        a.b = true;
        a();
    }

    public void f(PorterDuff.Mode tintMode) {
        if (a == null) {
            a = new w3();
        }
        // Only the mode changes; a list set earlier by e stays in the holder.
        a.a_4 = tintMode;
        a.a_5 = true;
        a();
    }
}
