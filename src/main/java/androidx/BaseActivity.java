/*
 * Gives the station's screens one click handler. Each social button reads its target from
 * StationSettings, falls back to a string resource, and hands the value to Helpers; bt_play
 * toggles the shared MediaPlayerService and bt_menu opens the drawer. Drawer items reuse the same
 * handler by looking up the view whose id matches the menu item. The progress bar's visibility
 * doubles as the loading flag: the service shows it during preparation and onPlaybackStopped hides
 * it. Settings and each view a branch touches must be assigned before that branch runs, since none
 * of them is checked for null.
 */
package androidx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import radio.liderfm.R;
import radio.liderfm.ui.contact.ContactActivity;

/**
 * Shared base for screens with the social buttons, the play button and the start-edge drawer; each
 * button id in onClick maps to one action, and unknown ids are ignored.
 */
public abstract class BaseActivity extends f0
        implements View.OnClickListener, PlayerScreen, NavigationView.a {

    public DrawerLayout drawerLayout;
    public ProgressBar progressBar;
    public ImageView playButton;
    /**
     * The last toast shown, kept so showToast can cancel it; null until the first toast.
     */
    public Toast toast;
    /**
     * A stored value under each key overrides the built-in resource; the defaults are resolved
     * through settings.context, not through this activity.
     */
    public StationSettings settings;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_site:
                Helpers.INSTANCE.openUrl(this, settings.get("site", settings.context.getString(R.string.site_url)));
                break;
            case R.id.bt_share:
                // The store link is playstore_url with this app's package name appended directly,
                // so the resource must end where the package name belongs.
                Helpers.INSTANCE.share(this, getString(R.string.app_name),
                        getString(R.string.playstore_url) + getPackageName());
                break;
            case R.id.bt_whatsapp:
                // Helpers appends the number to the PHONE chat link exactly as stored, with no
                // separator or encoding.
                Helpers.INSTANCE.openWhatsApp(this,
                        settings.get("whatsapp", settings.context.getString(R.string.whatsapp_number)),
                        WhatsAppChat.PHONE);
                break;
            case R.id.bt_email:
                // ContactActivity receives the app id under the id extra key; a stored appId takes
                // precedence over R.string.app.
                startActivity(new Intent(this, ContactActivity.class)
                        .putExtra(Extra.ID.key,
                                settings.get("appId", settings.context.getString(R.string.app)))
                );
                break;
            case R.id.bt_facebook:
                // Both the profile id and the web address are resolved here, but Helpers uses only
                // one of them, depending on whether the Facebook app is installed.
                Helpers.INSTANCE.openFacebook(this,
                        settings.get("facebook_id", settings.context.getString(R.string.facebook_schema)),
                        settings.get("facebook", settings.context.getString(R.string.facebook_url)),
                        FacebookProfile.PAGE);
                break;
            case R.id.bt_instagram:
                // The Instagram, YouTube and Twitter links open in their own app when it is
                // installed, and otherwise in whatever handles a plain view intent.
                Helpers.INSTANCE.openInApp(this, SocialNetwork.INSTAGRAM,
                        settings.get("instagram", settings.context.getString(R.string.instagram_url)));
                break;
            case R.id.bt_youtube:
                Helpers.INSTANCE.openInApp(this, SocialNetwork.YOUTUBE,
                        settings.get("youtube", settings.context.getString(R.string.youtube_url)));
                break;
            case R.id.bt_twitter:
                Helpers.INSTANCE.openInApp(this, SocialNetwork.TWITTER,
                        settings.get("twitter", settings.context.getString(R.string.twitter_url)));
                break;
            case R.id.bt_play:
                // A null Helpers.playerService throws inside this try, so a tap before the service
                // is set also ends in the loading message.
                try {
                    // While the progress bar is visible, a tap only repeats the loading message
                    // and never toggles playback.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        showToast(R.string.string_loading);
                    } else if (!Helpers.INSTANCE.playerService.isPlaying()) {
                        // play only starts preparing. When the service's activity is set it shows
                        // the progress bar, so taps until onPrepared land in the loading branch.
                        Helpers.INSTANCE.playerService.play();
                    } else {
                        // stop releases the player and, through onPlaybackStopped, restores the
                        // play icon.
                        Helpers.INSTANCE.playerService.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while toggling is reported as the loading message, not as an
                    // error.
                    showToast(R.string.string_loading);
                }
                break;
            case R.id.bt_menu:
                // Open the drawer on the start edge
                View drawerView = drawerLayout.e(Gravity.START);
                // A layout without a start-gravity drawer makes this tap throw instead of doing
                // nothing.
                if (drawerView == null) {
                    throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                            .append(DrawerLayout.j(Gravity.START)).toString());
                }
                drawerLayout.q(drawerView, true);
                break;
        }
    }

    /**
     * A drawer item closes the drawer and does what the button with the same id does.
     */
    @Override
    public boolean a(MenuItem item) {
        // Each menu item id must match a view in this layout, because onClick calls getId on
        // whatever findViewById returns.
        drawerLayout.b(Gravity.START);
        onClick(findViewById(item.getItemId()));
        return true;
    }

    /**
     * Hiding the progress bar here is what lets the next bt_play tap toggle playback again.
     */
    public void onPlaybackStopped() {
        // MediaPlayerService.stop calls this, including after a prepare or playback error, so the
        // screen returns to its play state on every path.
        playButton.setImageResource(R.drawable.bt_play);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Load failures in loadAnimation, loadAnimationOrImage and loadImage are only printed; the image
     * view keeps whatever it showed before.
     */
    public void loadAnimation(ImageView imageView, int resId) {
        try {
            pf.e(this).l(om.class).a(wf.c).u(resId).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAnimationOrImage(ImageView imageView, int resId, int errorId) {
        try {
            pf.e(this).l(om.class).a(wf.c).u(resId).e(errorId).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(ImageView imageView, int resId) {
        try {
            pf.e(this).l(Drawable.class).u(resId).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show a toast
     *
     * @param resId string res
     */
    public final void showToast(@StringRes int resId) {
        // Cancelling the previous toast makes rapid repeats replace the message instead of
        // queueing several long toasts.
        if (toast != null) {
            toast.cancel();
        }
        // The new toast replaces the field, so the next call cancels this one even if it is still
        // showing.
        toast = Toast.makeText(this, getString(resId), Toast.LENGTH_LONG);
        toast.show();
    }
}
