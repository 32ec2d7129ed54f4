// Stand-in for OkHttp's real call: d sends the request asynchronously through the served
// okhttp3 client.
package androidx;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class kx1 implements pv1 {
    public final Call a;

    public kx1(mw1 client, ow1 request, boolean forWebSocket) {
        this.a = client.a.newCall(request.a);
    }

    public void d(qv1 callback) {
        a.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.a(kx1.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response reply = response) {
                    callback.b(kx1.this, new qw1(reply));
                }
            }
        });
    }

    @Override
    public void cancel() {
        a.cancel();
    }
}
