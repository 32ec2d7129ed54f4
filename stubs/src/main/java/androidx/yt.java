// Stand-in for a media engine's component that reports to bu.
package androidx;

public interface yt {
}
