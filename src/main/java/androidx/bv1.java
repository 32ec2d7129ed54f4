/*
 * Lazy mapped sequence: each iteration opens a fresh iterator on the source and transforms
 * elements only as next is called, so nothing is computed or stored up front.
 */
package androidx;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class bv1<T, R> implements Sequence<R> {
    public final Sequence<T> a;
    public final Function1<T, R> a_4;

    public bv1(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.a = (Sequence<T>) sequence;
        this.a_4 = (Function1<T, R>) transformer;
    }

    @Override // kotlin.sequences.Sequence
    public Iterator<R> iterator() {
        // read-only iterator applying the transformer to each element of the source
        final class _a implements Iterator<R>, KMappedMarker {
            /**
             * Each iterator gets its own source iterator, so the sequence can be walked again
             * whenever the source allows it.
             */
            public final Iterator<T> a = bv1.this.a.iterator();

            @Override
            public boolean hasNext() {
                return a.hasNext();
            }

            @Override
            public R next() {
                // The transformer runs once per next call on the calling thread, so values are
                // recomputed on every pass.
                return bv1.this.a_4.invoke(a.next());
            }

            @Override
            public void remove() {
                // Removal always fails, so the mapped view cannot change the source.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new _a();
    }
}
