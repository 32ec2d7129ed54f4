/*
 * A single-method callback, so a lambda can implement it; message carries the failure text.
 */
package androidx;

/**
 * Told when the background video cannot be set up or played.
 */
public interface VideoErrorListener {
    void onVideoError(String message);
}
