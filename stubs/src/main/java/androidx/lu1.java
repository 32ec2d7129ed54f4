// Stand-in for Kotlin's null-check intrinsics.
package androidx;

/**
 * Names only the parameter, unlike Kotlin's message, which also names the calling method.
 */
public final class lu1 {
    public static void f(String name) {
        throw new NullPointerException("Parameter " + name + " must not be null");
    }
}
