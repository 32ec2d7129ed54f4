// Stand-in for Fabric's pinning SSL socket factory provider.
package androidx;

import javax.net.ssl.SSLSocketFactory;

public interface es1 {
    SSLSocketFactory a();
}
