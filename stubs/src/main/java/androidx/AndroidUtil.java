// Stand-in for ExoPlayer's Util: the device's API level.
package androidx;

import android.os.Build;

public final class AndroidUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
