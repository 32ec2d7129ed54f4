/*
 * Reports a boolean read from a flag that is defined once at class load, and always reports itself
 * available.
 */
package androidx;

public final class StringReaderFlag implements StringReaderFlags {
  public static final FlagDefinition<Boolean> stringReaderFlag;

  @Override
  public final boolean isStringReaderEnabled() {
    // Unboxing throws a NullPointerException if the flag yields null.
    return stringReaderFlag.get().booleanValue();
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  static {
    stringReaderFlag = FlagDefinition.define(new ContextualLookup(PackageLookup.forPackage("com.google.android.gms.measurement")), "measurement.client.string_reader", true);
  }
}
