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
public abstract class n12 extends f0
        implements View.OnClickListener, u12, NavigationView.a {

    public DrawerLayout a_13;
    public ProgressBar a_11;
    public ImageView a;
    public Toast a_12;
    public r12 a_14;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_site:
                i0.i.V2(this, a_14.b("site", a_14.a_5.getString(R.string.site_url)));
                break;
            case R.id.bt_share:
                // The store link is playstore_url with this app's package name appended directly,
                // so the resource must end where the package name belongs.
                i0.i.F2(this, getString(R.string.app_name),
                        getString(R.string.playstore_url) + getPackageName());
                break;
            case R.id.bt_whatsapp:
                i0.i.W2(this, a_14.b("whatsapp", a_14.a_5.getString(R.string.whatsapp_number)),
                        q12.PHONE);
                break;
            case R.id.bt_email:
                startActivity(new Intent(this, ContactActivity.class)
                        .putExtra(s12.ID.a_4,
                                a_14.b("appId", a_14.a_5.getString(R.string.app)))
                );
                break;
            case R.id.bt_facebook:
                i0.i.t0(this, a_14.b("facebook_id", a_14.a_5.getString(R.string.facebook_schema)),
                        a_14.b("facebook", a_14.a_5.getString(R.string.facebook_url)), o12.PAGE);
                break;
            case R.id.bt_instagram:
                i0.i.e(this, p12.INSTAGRAM,
                        a_14.b("instagram", a_14.a_5.getString(R.string.instagram_url)));
                break;
            case R.id.bt_youtube:
                i0.i.e(this, p12.YOUTUBE,
                        a_14.b("youtube", a_14.a_5.getString(R.string.youtube_url)));
                break;
            case R.id.bt_twitter:
                i0.i.e(this, p12.TWITTER,
                        a_14.b("twitter", a_14.a_5.getString(R.string.twitter_url)));
                break;
            case R.id.bt_play:
                try {
                    // While the progress bar is visible, a tap only repeats the loading message
                    // and never toggles playback.
                    if (a_11.getVisibility() == View.VISIBLE) {
                        x(R.string.string_loading);
                    } else if (!i0.i.a_10.f()) {
                        i0.i.a_10.d();
                    } else {
                        i0.i.a_10.k();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while toggling is reported as the loading message, not as an
                    // error.
                    x(R.string.string_loading);
                }
                break;
            case R.id.bt_menu:
                // Open the drawer on the start edge
                View drawerView = a_13.e(Gravity.START);
                // A layout without a start-gravity drawer makes this tap throw instead of doing
                // nothing.
                if (drawerView == null) {
                    throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                            .append(DrawerLayout.j(Gravity.START)).toString());
                }
                a_13.q(drawerView, true);
                break;
        }
    }

    /**
     * A drawer item closes the drawer and does what the button with the same id does.
     */
    @Override
    public boolean a(MenuItem item) {
        a_13.b(Gravity.START);
        onClick(findViewById(item.getItemId()));
        return true;
    }

    /**
     * Hiding the progress bar here is what lets the next bt_play tap toggle playback again.
     */
    public void t() {
        a.setImageResource(R.drawable.bt_play);
        a_11.setVisibility(View.GONE);
    }

    /**
     * Load failures in u, v and w are only printed; the image view keeps whatever it showed
     * before.
     */
    public void u(ImageView imageView, int resId) {
        try {
            pf.e(this).l(om.class).a(wf.c).u(resId).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void v(ImageView imageView, int resId, int errorId) {
        try {
            pf.e(this).l(om.class).a(wf.c).u(resId).e(errorId).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void w(ImageView imageView, int resId) {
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
    public final void x(@StringRes int resId) {
        // Cancelling the previous toast makes rapid repeats replace the message instead of
        // queueing several long toasts.
        if (a_12 != null) {
            a_12.cancel();
        }
        a_12 = Toast.makeText(this, getString(resId), Toast.LENGTH_LONG);
        a_12.show();
    }
}
