// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package androidx;

public class ExtractorsFactory {
}
