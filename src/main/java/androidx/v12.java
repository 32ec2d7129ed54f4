package androidx;

/**
 * Told when the background video cannot be set up or played.
 */
public interface v12 {
    void a(String message);
}
