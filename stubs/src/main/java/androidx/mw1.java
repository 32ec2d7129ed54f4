// Stand-in for OkHttp's client; hands on to the served okhttp3.OkHttpClient.
package androidx;

import okhttp3.OkHttpClient;

public final class mw1 {
    public final OkHttpClient a = new OkHttpClient();
}
