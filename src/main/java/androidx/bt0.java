/*
 * Interface with two parameterless boolean methods, a and b.
 */
package androidx;

public interface bt0 {
    boolean a();
    boolean b();
}
