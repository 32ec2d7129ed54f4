/*
 * Does all its work in the constructor: creating the object runs the check at once, and any
 * exception is printed and swallowed so the calling activity carries on.
 */
package androidx;

import android.app.Activity;

/**
 * Asks the app store for a newer version and, if there is one, starts its update flow; the
 * result reaches the activity under requestCode.
 */
public class UpdateCheck {
    public UpdateCheck(Activity activity, int requestCode) {
        try {
            if (ik1.b(activity)) {
                ik1.c(activity, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
