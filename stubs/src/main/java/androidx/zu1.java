// Stand-in for Kotlin's Sequence.
package androidx;

import java.util.Iterator;

public interface zu1<T> {
    Iterator<T> iterator();
}
