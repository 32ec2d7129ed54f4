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

import androidx.d12;
import androidx.f12;
import androidx.gp;
import androidx.i0;
import androidx.m12;
import androidx.n12;
import androidx.oo;
import androidx.pf;
import androidx.r12;
import androidx.s12;
import androidx.vf;
import androidx.wo;
import androidx.x12;

import com.google.android.material.navigation.NavigationView;

import radio.liderfm.R;
import radio.liderfm.service.media.MediaPlayerService;
import radio.liderfm.view.video.VideoView;

public class MainActivity extends n12 {

    public final d12 networkReceiver = new d12();
    public AnimationDrawable barAnimation;
    public VideoView videoView;
    public ImageView playerImage;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A missing "status" counts as "1". Any other value shows the alert and leaves the
            // shared service reference unset.
            String status = a_14.b("status", "1");
            if (status.equals("1")) {
                i0.i.a_10 = ((MediaPlayerService.LocalBinder) service).getService();
                // This back-reference is cleared in onDestroy.
                i0.i.a_10.activity = MainActivity.this;
            } else {
                x12 alert = new x12(MainActivity.this);
                alert.b = 1;
                alert.d(R.string.alert_disable_app);
                alert.e();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request code 101 is matched in onActivityResult, which recreates the activity on
        // RESULT_OK.
        new f12(this, 101);

        // Must be set before the service intent below and onServiceConnected read from it.
        a_14 = new r12(this);

        setContentView(R.layout.activity_main);

        a_13 = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        videoView = findViewById(R.id.video_view);
        m12 errorListener = new m12(this);
        // Setup failures go to errorListener instead of crashing; playback starts later in
        // VideoView.surfaceCreated.
        try {
            videoView.errorListener = errorListener;
            videoView.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = videoView.getResources().openRawResourceFd(R.raw.video);
            videoView.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
            // The player keeps its own copy of the descriptor once setDataSource returns.
            descriptor.close();
            videoView.mediaPlayer.setLooping(true);
            // Muted, so the looping clip never competes with the stream audio.
            videoView.mediaPlayer.setVolume(0, 0);
            // The callback is added last, so surfaceCreated finds the player and data source
            // already set.
            videoView.getHolder().addCallback(videoView);
        } catch (Exception exception) {
            errorListener.a(exception.getMessage());
            exception.printStackTrace();
        }

        a_11 = findViewById(R.id.progress_bar);
        super.a = findViewById(R.id.bt_play);
        playerImage = findViewById(R.id.player);
        // The layout's drawable must be an AnimationDrawable, or this cast throws.
        barAnimation = (AnimationDrawable) playerImage.getDrawable();

        synchronized (MainActivity.this) {
            // Stored name and stream values win; resource strings are only the defaults.
            Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class)
                    .putExtra(s12.TITLE.a_4, a_14.b("name", a_14.a_5.getString(R.string.app_name)))
                    .putExtra(s12.LINK.a_4, a_14.b("stream", a_14.a_5.getString(R.string.streaming)));
            // Started as well as bound, so the service does not end on unbind; onDestroy stops it
            // explicitly.
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The activity reference is dropped so the service no longer points at a destroyed
        // activity.
        MediaPlayerService playerService = i0.i.a_10;
        if (playerService != null) {
            playerService.stopSelf();
            i0.i.a_10.activity = null;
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
        // Paired with unregisterReceiver in onStop; unregistering a receiver that is not
        // registered throws.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        u(findViewById(R.id.bar), R.drawable.bar_anim);
        u(findViewById(R.id.bar2), R.drawable.bar2_anim);
        u(findViewById(R.id.bar3), R.drawable.bar3_anim);
        u(findViewById(R.id.bar4), R.drawable.bar4_anim);
        v(findViewById(R.id.bt_email), R.drawable.bt_email_anim, R.drawable.bt_email);
        v(findViewById(R.id.bt_share), R.drawable.bt_share_anim, R.drawable.bt_share);
        // Posted so the animation starts after the view is attached and laid out.
        playerImage.post(() -> barAnimation.start());
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(networkReceiver);
        ((ImageView) findViewById(R.id.bar)).setImageDrawable(null);
        w(findViewById(R.id.bar2), R.drawable.bar2);
        w(findViewById(R.id.bar3), R.drawable.bar3);
        w(findViewById(R.id.bar4), R.drawable.bar4);
        w(findViewById(R.id.bt_email), R.drawable.bt_email);
        w(findViewById(R.id.bt_share), R.drawable.bt_share);
        playerImage.post(() -> barAnimation.stop());
    }

    @Override
    public void onBackPressed() {
        View drawer = a_13.e(Gravity.START);
        if (drawer != null && a_13.m(drawer)) a_13.b(Gravity.START);
        else if (i0.i.a_10 != null && i0.i.a_10.isPlaying()) {
            moveTaskToBack(true);
        } else a_6.a();
    }

    public void reloadBackground(String type) {
        loadBackground();
    }

    public final void loadBackground() {
        vf request = pf.e(MainActivity.this)
                .l(Drawable.class)
                .u(Integer.valueOf(R.drawable.background));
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
