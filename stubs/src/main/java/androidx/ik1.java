// Stand-in for the app store's in-app update service. No store is reachable here, so it offers
// no update unless a test's own call sets a (the version code the store offers).
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class ik1 {
    public static int a;

    /** Whether the store offers a newer version than the one installed. */
    public static boolean b(Context context) throws PackageManager.NameNotFoundException {
        return a > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    /** Starts the store's update flow; its result reaches the activity under requestCode. */
    public static void c(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
    }
}
