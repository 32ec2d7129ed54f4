// Stand-in for AppCompat's AppCompatActivity: a plain Activity with the support action bar (q)
// and the back dispatcher (a_6) that its subclasses call.
package androidx;

import android.app.ActionBar;
import android.app.Activity;

public class f0 extends Activity {

    public final b a_6 = new b();

    public a q() {
        return new a(getActionBar());
    }

    /** The action bar; h(true) shows the up arrow. */
    public static class a {
        public final ActionBar a;

        public a(ActionBar bar) {
            this.a = bar;
        }

        public void h(boolean showHomeAsUp) {
            a.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** Default back handling: the activity ends. */
    public class b {
        public void a() {
            finish();
        }
    }
}
