// Stand-in for Kotlin's string-builder helper.
package androidx;

public final class nf {
    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
