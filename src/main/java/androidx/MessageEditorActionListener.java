/*
 * Adapts the message field's keyboard action to ContactActivity.onMessageEditorAction and carries
 * the send button so that static handler can act on it. Its boolean result goes back to the
 * TextView as whether the action was consumed.
 */
package androidx;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import radio.liderfm.ui.contact.ContactActivity;

/**
 * The message field's editor-action listener.
 */
public class MessageEditorActionListener implements TextView.OnEditorActionListener {
    public final Button button;

    public MessageEditorActionListener(Button button) {
        this.button = button;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ContactActivity.onMessageEditorAction(button, view, actionId, event);
    }
}
