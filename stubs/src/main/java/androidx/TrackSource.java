// Stand-in for a media engine's track-source interface.
package androidx;

public interface TrackSource {
}
