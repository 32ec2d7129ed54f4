// Stand-in for Kotlin's marker for read-only iterators.
package androidx;

public interface su1 {
}
