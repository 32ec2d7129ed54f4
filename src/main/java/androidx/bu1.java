/*
 * Comparator that compares Comparable values in natural order. If either argument is null, it
 * calls lu1.f with that argument's name and then throws a NullPointerException through throw null.
 */
package androidx;

import java.util.Comparator;

public final class bu1 implements Comparator {
    public static final bu1 a = new bu1();

    public bu1() {
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        if (comparable != null) {
            if (comparable2 != null) {
                return comparable.compareTo(comparable2);
            }
            lu1.f("b");
            throw null;
        }
        lu1.f("a");
        throw null;
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared cu1 instance instead of wrapping this comparator.
        return (Comparator<Comparable<Object>>) (Comparator) cu1.a;
    }
}
