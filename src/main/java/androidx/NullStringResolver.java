/*
 * Resolves every expression to null and ignores the given default; NO_OP is one shared instance.
 */
package androidx;

public final class NullStringResolver implements StringResolver {

  public static final StringResolver NO_OP = new NullStringResolver();

  @Override
  public final String resolve(String expression, String defaultString) {
    return null;
  }
}
