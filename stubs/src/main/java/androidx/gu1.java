// Stand-in for Kotlin's one-argument function type.
package androidx;

public interface gu1<P, R> {
    R b(P p);
}
