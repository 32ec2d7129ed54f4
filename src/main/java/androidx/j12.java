package androidx;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import radio.liderfm.ui.contact.ContactActivity;

/**
 * The message field's editor-action listener.
 */
public class j12 implements TextView.OnEditorActionListener {
    public final Button a;

    public j12(Button button) {
        this.a = button;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ContactActivity.onMessageEditorAction(a, view, actionId, event);
    }
}
