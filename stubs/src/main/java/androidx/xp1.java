// Stand-in for Fabric's InitializationException.
package androidx;

public class xp1 extends RuntimeException {
    public xp1(String message) {
        super(message);
    }
}
