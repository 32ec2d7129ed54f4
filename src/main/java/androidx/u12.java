package androidx;

/**
 * What the media player service calls on the screen.
 */
public interface u12 {
    /**
     * Playback stopped: show the play button again.
     */
    void t();
}
