/*
 * Walks the ints from first to last by step, handing each out once through nextInt, or boxed
 * through next, while remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // The iterator is empty when first already lies past last in the step's direction, e.g.
        // first 5, last 2, step 1.
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        } else {
            hasNext = true;
        }
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = next;
        // Stops only on hitting last exactly, so last must be first plus a whole multiple of step:
        // first 1, last 7, step 3 gives 1, 4, 7, and the next call throws. An empty iterator
        // starts at last with hasNext false, so its first call throws.
        if (value == last) {
            if (hasNext) {
                hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            next = step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
