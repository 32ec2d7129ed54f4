/*
 * Reads a Boolean flag scoped to the measurement package, which defaults to true, and returns it
 * as a primitive.
 */
package androidx;

public final class bs0 implements yr0 {
    public static final FlagDefinition<Boolean> a = FlagDefinition.define(new ContextualLookup(PackageLookup.forPackage("com.google.android.gms.measurement")), "measurement.referrer.enable_logging_install_referrer_cmp_from_apk", true);

    public final boolean a() {
        return a.get().booleanValue();
    }
}
