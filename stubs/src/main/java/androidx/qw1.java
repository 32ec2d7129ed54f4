// Stand-in for OkHttp's Response; hands on to the served okhttp3.Response.
package androidx;

import okhttp3.Response;

public final class qw1 {
    public final Response a;

    public qw1(Response response) {
        this.a = response;
    }

    /** Whether the reply is a success (2xx). */
    public boolean l() {
        return a.isSuccessful();
    }
}
