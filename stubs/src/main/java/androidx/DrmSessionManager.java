// Stand-in for ExoPlayer's DrmSessionManager.
package androidx;

public class DrmSessionManager {
}
