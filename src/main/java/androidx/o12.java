package androidx;

/**
 * Kinds of Facebook profile; a_4 is the path segment of the app's fb:// link.
 */
public enum o12 {
    PAGE("page");

    public final String a_4;

    o12(String path) {
        this.a_4 = path;
    }
}
