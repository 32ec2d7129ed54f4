/*
 * Main station screen. onCreate runs an update check, loads station settings, prepares a muted
 * looping video from a raw resource, and starts and binds MediaPlayerService with the station name
 * and stream link from settings, falling back to string resources. When the binding connects, the
 * service is published in Helpers.INSTANCE.playerService only if the settings status is "1"; any
 * other status shows an alert instead. onStart and onStop pair registering the network receiver
 * with starting and stopping the bar animation and switching the bar and button drawables.
 * onDestroy stops and unbinds the service and releases the video player.
 */
package radio.liderfm.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.Alert;
import androidx.BaseActivity;
import androidx.Extra;
import androidx.Helpers;
import androidx.NetworkReceiver;
import androidx.StationSettings;
import androidx.UpdateCheck;
import androidx.VideoErrorBackground;
import androidx.gp;
import androidx.oo;
import androidx.pf;
import androidx.vf;
import androidx.wo;

import com.google.android.material.navigation.NavigationView;

import radio.liderfm.R;
import radio.liderfm.service.media.MediaPlayerService;
import radio.liderfm.view.video.VideoView;

public class MainActivity extends BaseActivity {

    /**
     * Registered in onStart and unregistered in onStop, so it gets connectivity broadcasts only
     * between those calls.
     */
    public final NetworkReceiver networkReceiver = new NetworkReceiver();
    /**
     * Taken from playerImage's drawable in onCreate; the cast throws if the layout gives that view
     * a different drawable type.
     */
    public AnimationDrawable barAnimation;
    public VideoView videoView;
    public ImageView playerImage;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // An unset status counts as "1", so only another stored value blocks the service. With
            // "0", the alert is shown and playerService keeps its earlier value.
            String status = settings.get("status", "1");
            if (status.equals("1")) {
                Helpers.INSTANCE.playerService = ((MediaPlayerService.LocalBinder) service).getService();
                // This back-reference is cleared in onDestroy.
                Helpers.INSTANCE.playerService.activity = MainActivity.this;
            } else {
                Alert alert = new Alert(MainActivity.this);
                alert.closeOnOk = 1;
                alert.setMessage(R.string.alert_disable_app);
                alert.show();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request code 101 matches the check in onActivityResult, where RESULT_OK recreates
        // the activity.
        new UpdateCheck(this, 101);

        // Must be set before the service intent below and the connection callback, which both read
        // settings.
        settings = new StationSettings(this);

        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        videoView = findViewById(R.id.video_view);
        VideoErrorBackground errorListener = new VideoErrorBackground(this);
        try {
            // The listener is set first so that failures here and later in
            // VideoView.surfaceCreated can both reach it.
            videoView.errorListener = errorListener;
            videoView.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = videoView.getResources().openRawResourceFd(R.raw.video);
            videoView.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
            // The player keeps its own copy of the descriptor once setDataSource returns.
            descriptor.close();
            videoView.mediaPlayer.setLooping(true);
            // Volume 0 on both channels mutes the video.
            videoView.mediaPlayer.setVolume(0, 0);
            // Preparing and starting happen in VideoView.surfaceCreated, once a surface exists to
            // draw on.
            videoView.getHolder().addCallback(videoView);
        } catch (Exception exception) {
            // Any setup failure is passed on with the exception's message.
            errorListener.onVideoError(exception.getMessage());
            exception.printStackTrace();
        }

        progressBar = findViewById(R.id.progress_bar);
        playButton = findViewById(R.id.bt_play);
        playerImage = findViewById(R.id.player);
        barAnimation = (AnimationDrawable) playerImage.getDrawable();

        synchronized (MainActivity.this) {
            Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class)
                    .putExtra(Extra.TITLE.key, settings.get("name", settings.context.getString(R.string.app_name)))
                    .putExtra(Extra.LINK.key, settings.get("stream", settings.context.getString(R.string.streaming)));
            // The service is started as well as bound, so unbinding alone does not stop it;
            // onDestroy calls stopService as well.
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Null if the connection never published a service, for example when the status was not
        // "1".
        MediaPlayerService playerService = Helpers.INSTANCE.playerService;
        if (playerService != null) {
            playerService.stopSelf();
            playerService.activity = null;
        }

        if (serviceConnection != null) {
            unbindService(serviceConnection);
            stopService(new Intent(getApplicationContext(), MediaPlayerService.class));
        }

        // After release() this player cannot be reused; a new activity builds its own. The view's
        // surface may be destroyed after this, so it must no longer stop the released player.
        videoView.getHolder().removeCallback(videoView);
        videoView.mediaPlayer.stop();
        videoView.mediaPlayer.reset();
        videoView.mediaPlayer.release();

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        loadAnimation(findViewById(R.id.bar), R.drawable.bar_anim);
        loadAnimation(findViewById(R.id.bar2), R.drawable.bar2_anim);
        loadAnimation(findViewById(R.id.bar3), R.drawable.bar3_anim);
        loadAnimation(findViewById(R.id.bar4), R.drawable.bar4_anim);
        loadAnimationOrImage(findViewById(R.id.bt_email), R.drawable.bt_email_anim, R.drawable.bt_email);
        loadAnimationOrImage(findViewById(R.id.bt_share), R.drawable.bt_share_anim, R.drawable.bt_share);
        // Posting runs the start from the view's message queue after onStart returns, not during
        // it.
        playerImage.post(() -> barAnimation.start());
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(networkReceiver);
        ((ImageView) findViewById(R.id.bar)).setImageDrawable(null);
        loadImage(findViewById(R.id.bar2), R.drawable.bar2);
        loadImage(findViewById(R.id.bar3), R.drawable.bar3);
        loadImage(findViewById(R.id.bar4), R.drawable.bar4);
        loadImage(findViewById(R.id.bt_email), R.drawable.bt_email);
        loadImage(findViewById(R.id.bt_share), R.drawable.bt_share);
        playerImage.post(() -> barAnimation.stop());
    }

    @Override
    public void onBackPressed() {
        View drawer = drawerLayout.e(Gravity.START);
        if (drawer != null && drawerLayout.m(drawer)) drawerLayout.b(Gravity.START);
        else if (Helpers.INSTANCE.playerService != null && Helpers.INSTANCE.playerService.isPlaying()) {
            moveTaskToBack(true);
        } else a_6.a();
    }

    /**
     * The type argument is ignored; every call reloads the same background.
     */
    public void reloadBackground(String type) {
        loadBackground();
    }

    /**
     * Requests R.drawable.background as a Drawable. The callback's j method ignores the
     * placeholder, and its i method sets the delivered drawable as the background of the view with
     * id background.
     */
    public final void loadBackground() {
        vf request = pf.e(MainActivity.this)
                .l(Drawable.class)
                .u(R.drawable.background);
        request.s(new oo() {
            @Override
            public void j(Drawable placeholder) {
            }

            @Override
            public void i(Object resource, wo transition) {
                Drawable drawable = (Drawable) resource;
                findViewById(R.id.background).setBackground(drawable);
            }
        }, null, request, gp.a);
    }

}
