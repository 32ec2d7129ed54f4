// Stand-in for Google Play services' measurement string-reader flags interface.
package androidx;

public interface StringReaderFlags {
    boolean isStringReaderEnabled();

    boolean isAvailable();
}
