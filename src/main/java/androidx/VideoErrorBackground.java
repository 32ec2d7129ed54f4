/*
 * Forwards every video error message to MainActivity.reloadBackground, which ties the
 * VideoErrorListener callback to the one screen instance held in activity.
 */
package androidx;

import radio.liderfm.ui.main.MainActivity;

/**
 * Shows the background image when the video fails.
 */
public class VideoErrorBackground implements VideoErrorListener {
    public final MainActivity activity;

    public VideoErrorBackground(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoError(String message) {
        activity.reloadBackground(message);
    }
}
