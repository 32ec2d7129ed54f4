// Stand-in for OkHttp's Callback: a on failure, b with the reply.
package androidx;

import java.io.IOException;

public interface qv1 {
    void a(pv1 call, IOException e);

    void b(pv1 call, qw1 response) throws IOException;
}
