/*
 * Iterates a MappedSequence lazily, applying its transform to each source element only when next
 * is called.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, Marker {

    public final MappedSequence sequence;

    public final Iterator iterator;

    public MappingIterator(MappedSequence sequence) {
        this.sequence = sequence;
        // The source iterator is created once here, so each MappingIterator makes one pass over
        // the source.
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transform.invoke(this.iterator.next());
    }

    /**
     * Always throws, so removal never reaches the source.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
