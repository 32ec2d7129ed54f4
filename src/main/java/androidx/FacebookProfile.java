/*
 * Helpers.openFacebook joins path and the profile id with a slash after the app scheme.
 */
package androidx;

/**
 * Kinds of Facebook profile; path is the path segment of the app's fb:// link.
 */
public enum FacebookProfile {
    PAGE("page");

    public final String path;

    FacebookProfile(String path) {
        this.path = path;
    }
}
