package androidx;

/**
 * What the media player service calls on the screen.
 */
public interface PlayerScreen {
    /**
     * Playback stopped: show the play button again.
     */
    void onPlaybackStopped();
}
