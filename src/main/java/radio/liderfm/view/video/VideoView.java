/*
 * SurfaceView that plays a MediaPlayer supplied by its owner, which also sets errorListener and
 * registers this view as its holder callback. When the surface exists, the view fixes its size,
 * connects the player to the surface, prepares it and starts it. It stops the player when the
 * surface is destroyed. Playback errors hide the view and tell the listener.
 */
package radio.liderfm.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.VideoErrorListener;

public class VideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Both fields must be set before surfaceCreated runs, because it uses them without null
     * checks.
     */
    public VideoErrorListener errorListener;
    public MediaPlayer mediaPlayer;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Copies the current size into fixed layout params, e.g. a view laid out at 1080×600 stays
        // 1080×600.
        layoutParams.height = getHeight();
        layoutParams.width = getWidth();
        setLayoutParams(layoutParams);
        try {
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setVisibility(View.GONE);
                errorListener.onVideoError(null);
                // Returning false means the player also calls its completion listener after this
                // error.
                return false;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception exception) {
            errorListener.onVideoError(exception.getMessage());
            exception.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the player; releasing it is left to the owner.
        mediaPlayer.stop();
    }

}
