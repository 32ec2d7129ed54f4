// Stand-in for Fabric's pinning info provider: the keystore stream (a) and its password (b).
package androidx;

import java.io.InputStream;

public interface hs {
    InputStream a();

    String b();
}
