// Stand-in for Kotlin's reverse-order comparator.
package androidx;

import java.util.Comparator;

public final class cu1 implements Comparator {
    public static final cu1 a = new cu1();

    @Override
    public int compare(Object obj, Object obj2) {
        if (obj == null) lu1.f("a");
        if (obj2 == null) lu1.f("b");
        return ((Comparable) obj2).compareTo(obj);
    }

    @Override
    public Comparator reversed() {
        return bu1.a;
    }
}
