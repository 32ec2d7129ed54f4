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
public final class i0 {
    public static final i0 i = new i0();

    public MediaPlayerService a_10;

    /**
     * Whether the app with this package is installed.
     */
    public boolean a(Context context, String packageName) {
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
    public void V2(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares the link through a chooser.
     */
    public void F2(Context context, String title, String link) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + " " + link);
        context.startActivity(Intent.createChooser(send, title));
    }

    /**
     * Opens a WhatsApp chat with the number.
     */
    public void W2(Context context, String number, q12 target) {
        V2(context, target.a_4 + number);
    }

    /**
     * Opens the Facebook app at the profile, or its web address when the app is missing.
     */
    public void t0(Context context, String id, String url, o12 kind) {
        if (a(context, "com.facebook.katana")) {
            V2(context, "fb://" + kind.a_4 + "/" + id);
        } else {
            V2(context, url);
        }
    }

    /**
     * Opens the link in the network's app when installed, else in the browser.
     */
    public void e(Context context, p12 network, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (a(context, network.a_4)) {
            intent.setPackage(network.a_4);
        }
        context.startActivity(intent);
    }

    /**
     * Whether the field holds text; an empty one gets an error.
     */
    public boolean n0(EditText field) {
        if (G1(field).trim().isEmpty()) {
            field.setError(field.getContext().getString(R.string.error_empty));
            field.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Whether the field holds an email address; any other text gets an error.
     */
    public boolean m0(EditText field) {
        if (!Patterns.EMAIL_ADDRESS.matcher(G1(field).trim()).matches()) {
            field.setError(field.getContext().getString(R.string.error_email));
            field.requestFocus();
            return false;
        }
        return true;
    }

    public String G1(EditText field) {
        return field.getText().toString();
    }

    /**
     * A socket factory that trusts only the provider's keystore.
     */
    public SSLSocketFactory U0(hs provider) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream stream = provider.a()) {
            keyStore.load(stream, provider.b().toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
