/*
 * Runs one MediaPlayer at a time for a stream address taken from the start or bind intent. play
 * creates a player and prepares it asynchronously. onPrepared starts the audio, updates the
 * attached BaseActivity and enters the foreground with notification id 1. stop and onError release
 * the player, leave the foreground and call back onPlaybackStopped. activity is the only link to a
 * screen, and every UI step checks it for null.
 */
package radio.liderfm.service.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import androidx.BaseActivity;
import androidx.Extra;

import radio.liderfm.R;

/**
 * Plays the stream at the LINK extra and stays in the foreground with a notification titled
 * with the TITLE extra while it plays.
 */
public class MediaPlayerService extends Service
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * A local binder: getService hands clients this same service instance.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * May stay null; playback then runs with no UI updates.
     */
    public BaseActivity activity;
    public MediaPlayer player;
    public String title;
    public String link;

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // its process is killed.
        readExtras(intent);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also reads the extras, so a bind intent alone can supply the stream.
        readExtras(intent);
        return binder;
    }

    public void readExtras(Intent intent) {
        // Only an intent with LINK replaces both values, and TITLE becomes null if that intent
        // lacks it. An intent without LINK keeps the previous stream.
        if (intent != null && intent.hasExtra(Extra.LINK.key)) {
            title = intent.getStringExtra(Extra.TITLE.key);
            link = intent.getStringExtra(Extra.LINK.key);
        }
    }

    public boolean isPlaying() {
        // False while stopped and also during preparation, because the player reports playing only
        // after start.
        return player != null && player.isPlaying();
    }

    /**
     * Shows the progress bar and prepares the stream; it plays once prepared.
     */
    public void play() {
        if (activity != null) activity.progressBar.setVisibility(View.VISIBLE);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        try {
            // Any exception from setDataSource or prepareAsync goes to stop, so the screen returns
            // to its play state.
            player.setDataSource(link);
            // prepareAsync returns at once; onPrepared or onError follows later.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (activity != null) {
            activity.progressBar.setVisibility(View.GONE);
            activity.playButton.setImageResource(R.drawable.bt_stop);
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        Notification.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every prepare repeats this call; creating a channel that already exists only updates
            // it, and IMPORTANCE_LOW keeps it silent.
            manager.createNotificationChannel(new NotificationChannel("player", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(this, "player");
        } else {
            notification = new Notification.Builder(this);
        }
        // The foreground starts only once audio is playing, and the fixed id 1 makes every session
        // reuse the same notification.
        startForeground(1, notification
                .setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setOngoing(true)
                .build());
    }

    /**
     * Stops and releases the player, leaves the foreground and shows play again.
     */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        // This runs even when no player existed, so stop also removes a leftover notification and
        // resets the screen.
        stopForeground(true);
        if (activity != null) activity.onPlaybackStopped();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        stop();
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases without calling onPlaybackStopped, so an attached screen keeps its last icon.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
