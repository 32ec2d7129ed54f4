/*
 * Holds the intent extra keys shared by the screens and the player service.
 */
package androidx;

/**
 * Intent extra keys.
 */
public enum Extra {
    TITLE("title"),
    LINK("link"),
    ID("id");

    public final String key;

    Extra(String key) {
        this.key = key;
    }
}
