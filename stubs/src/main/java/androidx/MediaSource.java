// Stand-in for ExoPlayer's MediaSource.
package androidx;

public interface MediaSource {
}
