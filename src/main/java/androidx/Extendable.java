/*
 * Declares an interface that adds nothing beyond TrackSource's own members.
 */
package androidx;

public interface Extendable extends TrackSource {}
