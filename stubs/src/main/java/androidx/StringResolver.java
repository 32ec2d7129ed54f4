// Stand-in for a string-template resolver interface.
package androidx;

public interface StringResolver {
    String resolve(String expression, String defaultString);
}
