// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.
package androidx;

public class LoadPolicy {
}
