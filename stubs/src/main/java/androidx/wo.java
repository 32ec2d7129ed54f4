// Stand-in for Glide's transition type (no transitions are run).
package androidx;

public interface wo {
}
