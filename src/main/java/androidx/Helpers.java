/*
 * Holds stateless intent helpers plus one shared mutable field: the MediaPlayerService that
 * screens and the network receiver reach through INSTANCE. The social openers query the installed
 * packages, then either aim the intent at the app or fall back to a plain view intent. The form
 * checks put an error and the focus on a failing field and return false. pinnedSocketFactory
 * builds a TLS context from a keystore that a provider supplies.
 */
package androidx;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Patterns;
import android.widget.EditText;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import radio.liderfm.R;
import radio.liderfm.service.media.MediaPlayerService;

/**
 * Shared helpers and the shared media player service.
 */
public final class Helpers {
    public static final Helpers INSTANCE = new Helpers();

    /**
     * Null until something assigns it. NetworkReceiver checks it for null, while BaseActivity
     * relies on catching the exception.
     */
    public MediaPlayerService playerService;

    /**
     * Whether the app with this package is installed.
     */
    public boolean isInstalled(Context context, String packageName) {
        // Only the thrown NameNotFoundException counts as not installed; flag 0 asks for no extra
        // package details.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the address in the browser.
     */
    public void openUrl(Context context, String url) {
        // With no handler for the intent, startActivity throws ActivityNotFoundException, and this
        // method does not catch it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares the link through a chooser.
     */
    public void share(Context context, String title, String link) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + " " + link);
        context.startActivity(Intent.createChooser(send, title));
    }

    /**
     * Opens a WhatsApp chat with the number.
     */
    public void openWhatsApp(Context context, String number, WhatsAppChat target) {
        openUrl(context, target.link + number);
    }

    /**
     * Opens the Facebook app at the profile, or its web address when the app is missing.
     */
    public void openFacebook(Context context, String id, String url, FacebookProfile kind) {
        if (isInstalled(context, "com.facebook.katana")) {
            // The profile id goes straight into the app link; url is used only when the app is
            // absent.
            openUrl(context, "fb://" + kind.path + "/" + id);
        } else {
            openUrl(context, url);
        }
    }

    /**
     * Opens the link in the network's app when installed, else in the browser.
     */
    public void openInApp(Context context, SocialNetwork network, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (isInstalled(context, network.packageName)) {
            // Setting the package makes only that app handle the link; without it, any viewer for
            // the address may.
            intent.setPackage(network.packageName);
        }
        context.startActivity(intent);
    }

    /**
     * Whether the field holds text; an empty one gets an error.
     */
    public boolean checkNotEmpty(EditText field) {
        // Whitespace-only text counts as empty because of the trim, but the field's own text is
        // left as typed.
        if (textOf(field).trim().isEmpty()) {
            field.setError(field.getContext().getString(R.string.error_empty));
            field.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Whether the field holds an email address; any other text gets an error.
     */
    public boolean checkEmail(EditText field) {
        // Because of the trim, an address with a trailing space still passes, while text that ends
        // at the at-sign fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(textOf(field).trim()).matches()) {
            field.setError(field.getContext().getString(R.string.error_email));
            field.requestFocus();
            return false;
        }
        return true;
    }

    public String textOf(EditText field) {
        return field.getText().toString();
    }

    /**
     * A socket factory that trusts only the provider's keystore.
     */
    public SSLSocketFactory pinnedSocketFactory(hs provider) throws Exception {
        // Any failure throws to the caller and nothing is caught here. The default keystore type
        // must match the format of the provider's stream, or load throws.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream stream = provider.a()) {
            // The char array is the keystore's integrity password; a wrong one makes load throw.
            // The try-with-resources closes the stream even when load fails.
            keyStore.load(stream, provider.b().toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising from this keystore alone means server certificates must chain to its
        // entries; the platform's default roots are not consulted.
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source let SSLContext use its defaults for both.
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
