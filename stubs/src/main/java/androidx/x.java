// Stand-in for AppCompat's R.styleable: the AppCompatImageView ids, taken from the app's R.
package androidx;

import radio.liderfm.R;

public final class x {
    public static final int[] AppCompatImageView = R.styleable.AppCompatImageView;
    public static final int AppCompatImageView_srcCompat = R.styleable.AppCompatImageView_srcCompat;
    public static final int AppCompatImageView_tint = R.styleable.AppCompatImageView_tint;
    public static final int AppCompatImageView_tintMode = R.styleable.AppCompatImageView_tintMode;
}
