package androidx;

import java.util.Iterator;

/**
 * Lazy mapped view over a source sequence; nothing is transformed until iterated.
 */
public final class bv1<T, R> implements zu1<R> {
    public final zu1<T> a;
    public final gu1<T, R> a_4;

    public bv1(zu1<? extends T> sequence, gu1<? super T, ? extends R> transformer) {
        this.a = (zu1<T>) sequence;
        this.a_4 = (gu1<T, R>) transformer;
    }

    @Override // androidx.zu1
    public Iterator<R> iterator() {
        // read-only iterator applying the transformer to each element of the source
        final class _a implements Iterator<R>, su1 {
            public final Iterator<T> a = bv1.this.a.iterator();

            @Override
            public boolean hasNext() {
                return a.hasNext();
            }

            @Override
            public R next() {
                // The transformer runs once per next(); hasNext() never calls it.
                return (R) bv1.this.a_4.b(a.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new _a();
    }
}
