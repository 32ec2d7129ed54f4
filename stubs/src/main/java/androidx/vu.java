// Stand-in for a media engine's base listener interface.
package androidx;

public interface vu {
}
