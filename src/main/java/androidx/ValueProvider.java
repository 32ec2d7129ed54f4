/*
 * Declares one method that returns an untyped value on demand.
 */
package androidx;

public interface ValueProvider {
    Object get();
}
