// Stand-in for OkHttp's Request and its builder; hands on to the served okhttp3.Request.
package androidx;

import okhttp3.Request;

public final class ow1 {
    public final Request a;

    public ow1(Request request) {
        this.a = request;
    }

    public static final class a {
        public final Request.Builder a = new Request.Builder();

        public a e(String url) {
            a.url(url);
            return this;
        }

        public a c(String method, fw1 body) {
            a.method(method, body == null ? null : body.a);
            return this;
        }

        public ow1 a() {
            return new ow1(a.build());
        }
    }
}
