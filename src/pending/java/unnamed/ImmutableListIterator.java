/*
 * Read-only list iterator over an IndexedList that moves a cursor between elements, within zero to
 * the size taken at construction. next reads at the cursor and then advances, while previous steps
 * back and then reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {

    public final IndexedList list;
    public final int size;
    public int cursor;

    public ImmutableListIterator(IndexedList list, int i) {
        super(2);
        int size = list.size();
        // The start may equal the size, which leaves the iterator at the end; with three items and
        // i = 3, hasNext is false and previous returns item 2.
        if (i < 0 || i > size) {
            ThrowUtilsKt.throwIndexOutOfBounds(IndexMessages.outOfRange(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size captured in the constructor, not the list's current size.
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(cursor++);
        }
        ProtoSerialization.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--cursor);
        }
        ProtoSerialization.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
