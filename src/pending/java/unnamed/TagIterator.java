/*
 * Wraps a string iterator, making a new Tag from each string it returns; a non-string element
 * fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class TagIterator implements Iterator {
    public final Iterator delegate;

    public TagIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return new Tag((String) this.delegate.next());
    }
}
