/*
 * Drives MainActivity under Robolectric against a real MediaPlayerService, checking playback,
 * screen state, link intents, the drawer, back handling, connectivity loss, the video fallback and
 * the update flow. setUp clears the static state that MainActivity and the service share
 * (Helpers.INSTANCE.playerService, ik1.a, the shadow media info) so no test sees another's
 * leftovers. It also builds the service and registers its binder, so the screen's bindService
 * reaches this same instance and tests can inspect it. Every screen must come from open(), which
 * runs the activity to resumed and then hands its start intent to the service by hand. Preparing
 * any media takes 100 ms of looper time, so tests that need playback idle for 200 ms first.
 */
package radio.liderfm.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.Helpers;
import androidx.ik1;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import radio.liderfm.R;
import radio.liderfm.service.media.MediaPlayerService;
import radio.liderfm.ui.contact.ContactActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private MediaPlayerService service;
    /**
     * Replaced on every open(), so a test that opens twice only controls the latest screen.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields can carry over between tests, so both are reset here. With a at 0, ik1.b
        // offers no update for any non-negative installed version code.
        Helpers.INSTANCE.playerService = null;
        ik1.a = 0;
        // The stream and the video are known media that take 100 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 100));
        // create() runs only onCreate; onStartCommand comes later from open(), once the activity
        // has asked for the service.
        service = Robolectric.buildService(MediaPlayerService.class).create().get();
        // Without this mapping, Robolectric would not connect the activity's bindService for
        // MediaPlayerService to the binder of this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), service.binder);
    }

    /** Starts the screen as Android does, delivering its start intent to the service. */
    private MainActivity open() {
        // setup() runs create, start, postCreate, resume and visible, so the returned screen is
        // fully shown.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric records startService intents but does not deliver them. Passing the next
        // recorded one here means the service has handled its start before any test asserts.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        return controller.get();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due; idle(0)
     * runs only tasks that are already due.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The resource id that Robolectric recorded when it built the view's current drawable, which
     * is how tests tell the play and stop images apart.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity consumes one intent from the queue. If the click starts nothing, the
     * call returns an older unconsumed intent, or null when the queue is empty.
     */
    private Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithServiceVideoAndImages() {
        MainActivity activity = open();
        assertEquals(app.getString(R.string.app_name), service.title);
        assertEquals(app.getString(R.string.streaming), service.link);
        assertEquals(activity, service.activity);
        assertEquals(service, Helpers.INSTANCE.playerService);
        // In a left-to-right layout START resolves to LEFT, so this finds the child whose
        // layout_gravity is a left drawer.
        View drawer = activity.drawerLayout.e(Gravity.START);
        assertEquals(R.id.nav_view, drawer.getId());
        // Drawers begin hidden, because the stub DrawerLayout marks them GONE when it is inflated.
        assertFalse(activity.drawerLayout.m(drawer));
        assertTrue(activity.findViewById(R.id.bt_play).isShown());

        // The fake surface holder never calls its callbacks by itself, so surfaceCreated has to be
        // fired here before the video player exists.
        for (SurfaceHolder.Callback callback : shadowOf(activity.videoView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(activity.videoView.getHolder());
        }
        ShadowMediaPlayer video = shadowOf(activity.videoView.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, video.getState());
        assertTrue(activity.videoView.mediaPlayer.isLooping());
        // The background video must stay silent; a left volume of 0 shows that it was muted.
        assertEquals(0f, video.getLeftVolume(), 0f);

        // The animations are started by posted tasks, which run only once the looper idles.
        idle(0);
        assertTrue(activity.barAnimation.isRunning());
        ImageView bar = activity.findViewById(R.id.bar);
        ImageView email = activity.findViewById(R.id.bt_email);
        assertEquals(R.drawable.bar_anim, resId(bar));
        assertTrue(((AnimationDrawable) email.getDrawable()).isRunning());

        // After pause and stop, the bar image is cleared and the email button shows its still
        // drawable instead of the animation.
        controller.pause().stop();
        assertNull(bar.getDrawable());
        assertEquals(R.drawable.bt_email, resId(email));
        idle(0);
        assertFalse(activity.barAnimation.isRunning());
    }

    @Test
    public void statusOtherThanOneDisablesTheApp() {
        // Any status other than "1" must disable the app; here "0" is stored before open() so that
        // onCreate reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("status", "0").commit();
        MainActivity activity = open();
        // A disabled screen never registers the player service in Helpers.
        assertNull(Helpers.INSTANCE.playerService);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.alert_disable_app), shadowOf(alert).getMessage().toString());
        // The positive button's finish is posted, so idle(0) is needed before isFinishing turns
        // true.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playTogglesTheStream() {
        MainActivity activity = open();
        ImageView play = activity.findViewById(R.id.bt_play);
        // The first click starts preparing the stream, which shows the progress bar until
        // preparation ends.
        play.performClick();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // A click while the stream is still preparing only shows the loading toast; it neither
        // stops nor restarts playback.
        play.performClick();
        assertEquals(app.getString(R.string.string_loading), ShadowToast.getTextOfLatestToast());

        // 200 ms is past the 100 ms preparation delay, so onPrepared has run and playback has
        // started.
        idle(200);
        assertTrue(service.isPlaying());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(R.drawable.bt_stop, resId(play));
        // While playing, the service stays in the foreground with a notification titled with the
        // app name.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));

        // A click during playback stops it synchronously, with no idle needed, and drops the
        // foreground notification.
        play.performClick();
        assertFalse(service.isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(R.drawable.bt_play, resId(play));
    }

    @Test
    public void playerErrorStopsAndShowsPlay() {
        MainActivity activity = open();
        ImageView play = activity.findViewById(R.id.bt_play);
        play.performClick();
        // An error from the player (what 1, extra 0) makes the service release it and set player
        // to null. The screen returns to its idle state.
        shadowOf(service.player).invokeErrorListener(1, 0);
        assertNull(service.player);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(R.drawable.bt_play, resId(play));

        // A stream that cannot be set as a source fails the same way.
        service.link = "not a stream";
        // addException makes setDataSource throw for this exact source, which covers the failure
        // path during setup rather than during playback.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(service.link),
                new java.io.IOException("bad source"));
        play.performClick();
        assertNull(service.player);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void linkButtonsOpenTheirTargets() {
        // The stored "site" preference takes priority over R.string.site_url, which the drawer
        // test gets when no value is stored.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("site", "https://stored.example/").commit();
        MainActivity activity = open();
        assertEquals("https://stored.example/", click(activity, R.id.bt_site).getDataString());

        // Share opens a chooser wrapping a text intent whose text ends with the store link for
        // this package.
        Intent chooser = click(activity, R.id.bt_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(app.getString(R.string.playstore_url) + "radio.liderfm"));

        assertEquals("https://api.whatsapp.com/send?phone=" + app.getString(R.string.whatsapp_number),
                click(activity, R.id.bt_whatsapp).getDataString());
        assertEquals(app.getString(R.string.facebook_url), click(activity, R.id.bt_facebook).getDataString());
        Intent instagram = click(activity, R.id.bt_instagram);
        assertEquals(app.getString(R.string.instagram_url), instagram.getDataString());
        // Without the Instagram app installed, the intent names no package, so any app that can
        // show the URL may handle it.
        assertNull(instagram.getPackage());

        Intent contact = click(activity, R.id.bt_email);
        // The email button opens ContactActivity with R.string.app passed as the "id" extra.
        assertEquals(ContactActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals(app.getString(R.string.app), contact.getStringExtra("id"));
    }

    @Test
    public void installedAppsOpenTheirOwnLinks() {
        // Registering these packages makes the activity's installed-app checks succeed, which
        // switches Facebook and Twitter to their app-specific intents.
        for (String name : new String[]{"com.facebook.katana", "com.twitter.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        MainActivity activity = open();
        assertEquals("fb://page/" + app.getString(R.string.facebook_schema),
                click(activity, R.id.bt_facebook).getDataString());
        Intent twitter = click(activity, R.id.bt_twitter);
        // With the Twitter app present, the web URL is kept but the intent is pinned to that app's
        // package.
        assertEquals("com.twitter.android", twitter.getPackage());
        assertEquals(app.getString(R.string.twitter_url), twitter.getDataString());
    }

    @Test
    public void drawerOpensAndItsItemsActLikeButtons() {
        MainActivity activity = open();
        View drawer = activity.findViewById(R.id.nav_view);
        // The menu button opens the drawer; the intent that click() returns is not used.
        click(activity, R.id.bt_menu);
        assertTrue(activity.drawerLayout.m(drawer));
        // The first item is the site, the same action as bt_site.
        ((ViewGroup) drawer).getChildAt(0).performClick();
        // Choosing a drawer item also closes the drawer.
        assertFalse(activity.drawerLayout.m(drawer));
        assertEquals(app.getString(R.string.site_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesDrawerThenMovesBackWhilePlayingElseEnds() {
        MainActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.bt_menu);
        // With the drawer open, back only closes it and the screen stays.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.m(activity.findViewById(R.id.nav_view)));
        assertFalse(activity.isFinishing());

        click(activity, R.id.bt_play);
        idle(200);
        // While the stream plays, back moves the task to the background instead of ending the
        // screen, so playback can go on.
        activity.onBackPressed();
        assertTrue(shadow.isTaskMovedToBack());
        assertFalse(activity.isFinishing());

        // This click stops playback, so the next back press finishes the screen.
        click(activity, R.id.bt_play);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lostConnectionStopsTheStream() {
        MainActivity activity = open();
        click(activity, R.id.bt_play);
        idle(200);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Robolectric's default active network is connected, so this broadcast alone must not stop
        // playback.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertTrue(service.isPlaying());

        // A null active network means no connection, which the receiver treats as lost and answers
        // by stopping the stream.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.bt_play, resId(activity.findViewById(R.id.bt_play)));
    }

    @Test
    public void videoFailuresShowTheBackgroundImage() {
        MainActivity playing = open();
        for (SurfaceHolder.Callback callback : shadowOf(playing.videoView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(playing.videoView.getHolder());
        }
        // A video error hides the video view and puts the still background image behind it.
        shadowOf(playing.videoView.mediaPlayer).invokeErrorListener(1, 0);
        assertEquals(View.GONE, playing.videoView.getVisibility());
        assertBackground(playing.findViewById(R.id.background).getBackground());

        // No media is known for the clip now, so setting it up fails.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // A second screen is built under the null media info, so its video setup fails before
        // playing and it falls back straight away.
        MainActivity failed = open();
        assertBackground(failed.findViewById(R.id.background).getBackground());
    }

    /**
     * Checks that the drawable is a bitmap built from R.drawable.background, rather than some
     * other drawable.
     */
    private static void assertBackground(Drawable drawable) {
        assertTrue(drawable instanceof BitmapDrawable);
        assertEquals(R.drawable.background, shadowOf(drawable).getCreatedFromResId());
    }

    @Test
    public void storeUpdateStartsFlowAndResultRecreates() {
        MainActivity current = open();
        // With ik1.a still 0 from setUp, opening starts no update flow.
        assertNull(shadowOf(current).getNextStartedActivityForResult());

        // 2 must be greater than this package's installed version code for ik1.b to report an
        // update.
        ik1.a = 2;
        MainActivity activity = open();
        ShadowActivity.IntentForResult update = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, update.requestCode);
        assertEquals("market://details?id=radio.liderfm", update.intent.getDataString());
        // RESULT_OK for request 101 makes the screen recreate itself after the looper runs, so the
        // controller then holds a new activity.
        shadowOf(activity).receiveResult(update.intent, android.app.Activity.RESULT_OK, null);
        idle(0);
        assertNotSame(activity, controller.get());
        // Android destroys the old screen's surface after its onDestroy released the player.
        shadowOf(activity.videoView.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // EMULATE makes calls on the released player act as on a device; the test passes as long
        // as the old surface can be destroyed without an exception escaping.
        for (SurfaceHolder.Callback callback : shadowOf(activity.videoView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(activity.videoView.getHolder());
        }
    }
}
