/*
 * Wraps the iterable held by a TransformingIterable as a read-only iterator. Each next() takes the
 * underlying element and returns it passed through the source's transformer, while remove() always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, MutableSetLike {
    public final TransformingIterable source;
    public final Iterator iterator;

    public MappedIterator(TransformingIterable transformingIterable) {
        this.source = transformingIterable;
        this.iterator = transformingIterable.iterable.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
