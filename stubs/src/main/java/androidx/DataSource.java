// Stand-in for ExoPlayer's DataSource and its Factory.
package androidx;

public interface DataSource {
    interface Factory {
    }
}
