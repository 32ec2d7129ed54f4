/*
 * Helpers.openInApp checks each package for installation and, when it is found, sends the view
 * intent only to that app.
 */
package androidx;

/**
 * Social networks whose app, when installed, opens their links; packageName is the app's package.
 */
public enum SocialNetwork {
    INSTAGRAM("com.instagram.android"),
    YOUTUBE("com.google.android.youtube"),
    TWITTER("com.twitter.android");

    public final String packageName;

    SocialNetwork(String packageName) {
        this.packageName = packageName;
    }
}
