package androidx;

public final class bs0 implements yr0 {
    public static final mi0<Boolean> a = mi0.d(new vi0(ni0.a("com.google.android.gms.measurement")), "measurement.referrer.enable_logging_install_referrer_cmp_from_apk", true);

    /**
     * Returns the current value of the install-referrer logging flag.
     */
    public final boolean a() {
        return a.h().booleanValue();
    }
}
