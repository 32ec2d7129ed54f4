// Stand-in for Crashlytics' session controller: l() says to skip log writes; a_21 holds the log.
package androidx;

public abstract class sr {
    public rs a_21;

    public abstract boolean l();
}
