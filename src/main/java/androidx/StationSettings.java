/*
 * Wraps the app's default SharedPreferences for string lookups. BaseActivity passes each button's
 * resource string as the fallback, so a stored value overrides it.
 */
package androidx;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The station's stored settings; context gives the resource defaults.
 */
public class StationSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public StationSettings(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The stored value of key, else defaultValue.
     */
    public String get(String key, String defaultValue) {
        // getString throws ClassCastException if the key holds a value that is not a string.
        return preferences.getString(key, defaultValue);
    }
}
