// Stand-in for Google Play services' flag: with no flag store here, get() answers the default.
package androidx;

public final class FlagDefinition<T> {
    public final String key;
    public final T defaultValue;

    private FlagDefinition(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> FlagDefinition<T> define(ContextualLookup lookup, String key, T defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public T get() {
        return defaultValue;
    }
}
