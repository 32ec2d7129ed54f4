/*
 * Builds a platform alert that Back and outside taps cannot dismiss. The setters return the same
 * instance so calls chain, and show reads message and closeOnOk only when it runs, so both must be
 * set before it.
 */
package androidx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert with one OK button; with closeOnOk == 1 the OK button also finishes the activity.
 */
public class Alert {
    public final Context context;
    public int closeOnOk;
    public int message;

    public Alert(Context context) {
        this.context = context;
    }

    public Alert setMessage(int message) {
        this.message = message;
        return this;
    }

    public Alert setCloseOnOk(int closeOnOk) {
        this.closeOnOk = closeOnOk;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With closeOnOk 1 the context must be an Activity, or this cast throws when
                    // OK is tapped; any other value only closes the dialog.
                    if (closeOnOk == 1) ((Activity) context).finish();
                })
                .show();
    }
}
