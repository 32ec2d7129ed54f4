package androidx;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The station's stored settings; a_5 gives the resource defaults.
 */
public class r12 {
    public final Context a_5;
    public final SharedPreferences a;

    public r12(Context context) {
        this.a_5 = context;
        this.a = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The stored value of key, else defaultValue.
     */
    public String b(String key, String defaultValue) {
        return a.getString(key, defaultValue);
    }
}
