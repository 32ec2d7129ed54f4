/*
 * Runs one background job on a shared thread pool and delivers its outcome on the main thread. The
 * constructor wraps a Callable in a FutureTask: the Callable does the work and posts its result
 * through p, and the FutureTask's done hook posts instead when the Callable never started. The
 * main-thread handler reads the shared cancel flag a_9 to choose between reporting a cancellation
 * error and reporting the result, then marks the task FINISHED. All instances share the static
 * executors and handler.
 */
package androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class br1<Params, Progress, Result> {
    /**
     * Sets the cancel flag before cancelling the future, so the Callable, the done hook and the
     * handler all see it; returns whatever FutureTask.cancel returns.
     */
    public final boolean m(boolean mayInterruptIfRunning) {
        this.a_9.set(true);
        return this.a_11.cancel(mayInterruptIfRunning);
    }

    /**
     * Pairs the result with this task in a d and posts it as message 1 to the main-thread handler;
     * the result is returned unchanged so the Callable can return it.
     */
    public final Result p(Result result) {
        a_7.obtainMessage(1, new d(this, result)).sendToTarget();
        return result;
    }

    public static final int b;
    public static final int c;
    public final FutureTask<Result> a_11;
    /**
     * Set true as soon as the Callable starts; done reads it so the result is not posted twice.
     */
    public final AtomicBoolean b_4;
    public final h<Params, Result> a_10;
    /**
     * Volatile because the handler writes FINISHED on the main thread while the field may be read
     * from worker threads.
     */
    public volatile g a_8;
    public final AtomicBoolean a_9;
    public static final int a;
    public static final BlockingQueue<Runnable> a_5;
    public static final Executor a_6;
    public static final Executor b_3;
    public static final e a_7;

    public static final ThreadFactory a_4;

    static {
        a = Runtime.getRuntime().availableProcessors();
        // Pool sizes come from the core count: with 4 processors there are 5 core threads and at
        // most 9, and idle extra threads die after 1 second. Extra threads start only once 128
        // tasks are waiting in the queue, and further tasks are rejected when both limits are
        // full.
        b = a + 1;
        c = (a * 2) + 1;
        a_4 = new ThreadFactory() {
            public final AtomicInteger a = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                // Threads are numbered from 1 in creation order through the factory's shared
                // counter.
                return new Thread(r, "AsyncTask #" + this.a.getAndIncrement());
            }
        };
        a_5 = new LinkedBlockingQueue(128);
        a_6 = new ThreadPoolExecutor(b, c, 1, TimeUnit.SECONDS, a_5, a_4);
        b_3 = new f();
        a_7 = new e();
    }

    public static class e extends Handler {
        public e() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            d result = (d) msg.obj;
            switch (msg.what) {
                case 1:
                    br1 task = result.a;
                    zp1 kit = ((yp1) task).a;
                    // Cancellation wins even if a result was computed, because this checks the
                    // flag rather than the result; otherwise the first posted value, which may be
                    // null, is reported.
                    if (task.a_9.get()) {
                        kit.a_5.a(new xp1(kit.k() + " Initialization was cancelled"));
                    } else {
                        kit.a_5.b(result.a_4[0]);
                    }
                    task.a_8 = g.FINISHED;
                    break;
                default:
                    break;
            }
        }
    }

    public static class d<Data> {
        public final Data[] a_4;
        public final br1 a;

        public d(br1 task, Data... data) {
            this.a = task;
            this.a_4 = data;
        }
    }

    public static class f implements Executor {
        public Runnable a;
        public final LinkedList<Runnable> a_4;

        public f() {
            this.a_4 = new LinkedList<>();
        }

        /**
         * The wrapper schedules the next queued runnable when the command ends, even if it throws,
         * so commands run one after another on the pool; a command starts at once only when none
         * is active.
         */
        public synchronized void execute(final Runnable command) {
            this.a_4.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        f.this.a();
                    }
                }
            });
            if (this.a == null) {
                a();
            }
        }

        /**
         * Takes the next queued runnable as the active one; an empty queue leaves a null, so the
         * next execute starts its command immediately.
         */
        public synchronized void a() {
            Runnable runnable = this.a_4.poll();
            this.a = runnable;
            if (runnable != null) {
                br1.a_6.execute(this.a);
            }
        }
    }

    public abstract static class h<Params, Result> implements Callable<Result> {
        public Params[] a;

        public h() {
        }
    }

    public enum g {
        PENDING,
        RUNNING,
        FINISHED
    }


    public br1() {
        this.a_8 = g.PENDING;
        this.a_9 = new AtomicBoolean();
        this.b_4 = new AtomicBoolean();
        this.a_10 = new h<Params, Result>() {
            public Result call() throws Exception {
                Result result = null;
                br1.this.b_4.set(true);
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                yp1 initTask = (yp1) br1.this;
                ar1 timing = initTask.r("doInBackground");
                // If the task was cancelled before the work began, the work is skipped and null is
                // posted.
                if (!a_9.get())
                    result = (Result) initTask.a.j();
                timing.a();
                // The result is posted here, so done only has to post when this method never ran.
                p(result);
                return result;
            }
        };
        this.a_11 = new FutureTask<Result>(this.a_10) {
            public void done() {
                try {
                    Result result = get();
                    // When the Callable never ran, done posts instead, so the handler still
                    // reports an outcome.
                    if (!b_4.get()) {
                        p(result);
                    }
                } catch (InterruptedException interrupted) {
                    Log.w("AsyncTask", interrupted);
                } catch (ExecutionException failure) {
                    // A failure inside the work is rethrown from done, carrying the original
                    // cause.
                    throw new RuntimeException("An error occured while executing doInBackground()", failure.getCause());
                } catch (CancellationException cancellation) {
                    if (!b_4.get()) {
                        p(null);
                    }
                }
            }
        };
    }

}
