// Stand-in for Glide's entry point and request manager: starts image requests for a context.
package androidx;

import android.content.Context;

/**
 * Builds a new, lifecycle-free manager on every call of e, unlike Glide, which reuses one per
 * context and follows its lifecycle.
 */
public class pf {
    public final Context a;

    public pf(Context context) {
        this.a = context;
    }

    public static pf e(Context context) {
        return new pf(context);
    }

    /** A request that loads as the given type. */
    public <T> vf l(Class<T> type) {
        return new vf(a, type);
    }
}
