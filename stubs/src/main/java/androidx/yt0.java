// Stand-in for Google Play services' IBundleReceiver interface.
package androidx;

import android.os.Bundle;

public interface yt0 {
    void f(Bundle bundle);
}
