package androidx;

/**
 * Social networks whose app, when installed, opens their links; a_4 is the app's package.
 */
public enum p12 {
    INSTAGRAM("com.instagram.android"),
    YOUTUBE("com.google.android.youtube"),
    TWITTER("com.twitter.android");

    public final String a_4;

    p12(String packageName) {
        this.a_4 = packageName;
    }
}
