/*
 * Callbacks extending vu: enabled state, read statistics, and errors.
 */
package androidx;

public interface bu extends vu {
    void e(boolean enabled, int timeLeftSeconds);
    void a(int seeks, int timeRead, int bitRate, float elapsedSeconds);
    void y(yt sender, Exception e);
}
