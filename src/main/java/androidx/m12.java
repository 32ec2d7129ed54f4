package androidx;

import radio.liderfm.ui.main.MainActivity;

/**
 * Shows the background image when the video fails.
 */
public class m12 implements v12 {
    public final MainActivity a;

    public m12(MainActivity activity) {
        this.a = activity;
    }

    @Override
    public void a(String message) {
        a.reloadBackground(message);
    }
}
