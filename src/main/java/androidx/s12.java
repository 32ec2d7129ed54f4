package androidx;

/**
 * Intent extra keys.
 */
public enum s12 {
    TITLE("title"),
    LINK("link"),
    ID("id");

    public final String a_4;

    s12(String key) {
        this.a_4 = key;
    }
}
