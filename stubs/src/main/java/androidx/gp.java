// Stand-in for Glide's executors: a runs callbacks directly on the calling thread.
package androidx;

import java.util.concurrent.Executor;

public final class gp {
    public static final Executor a = Runnable::run;
}
