package androidx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert with one OK button; with b == 1 the OK button also finishes the activity.
 */
public class x12 {
    public final Context a;
    public int b;
    public int c;

    public x12(Context context) {
        this.a = context;
    }

    public x12 d(int message) {
        c = message;
        return this;
    }

    public x12 f(int closeOnOk) {
        b = closeOnOk;
        return this;
    }

    public void e() {
        new AlertDialog.Builder(a)
                .setMessage(c)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (b == 1) ((Activity) a).finish();
                })
                .show();
    }
}
