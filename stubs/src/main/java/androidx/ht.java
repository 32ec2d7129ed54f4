// Stand-in for Crashlytics' stack-trace trimming strategy.
package androidx;

public interface ht {
    StackTraceElement[] a(StackTraceElement[] stacktrace);
}
