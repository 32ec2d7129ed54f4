// Stand-in for OkHttp's form body and its builder; hands on to the served okhttp3.FormBody.
package androidx;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public final class fw1 {
    public final FormBody a;

    public fw1(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.add(names.get(i), values.get(i));
        }
        this.a = builder.build();
    }

    public static final class a {
        public final List<String> a_4 = new ArrayList<>();
        public final List<String> b_9 = new ArrayList<>();

        public a a(String name, String value) {
            a_4.add(name);
            b_9.add(value);
            return this;
        }
    }
}
