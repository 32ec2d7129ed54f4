// Stand-in for ExoPlayer's TransferListener.
package androidx;

public interface TransferListener2 {
}
