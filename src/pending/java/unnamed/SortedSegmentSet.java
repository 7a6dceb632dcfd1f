/*
 * A set view over one segment of the shared sorted element array, bounded by consecutive entries
 * of the backing offsets. Segment -1 runs from index 0 up to offsets[0] and is searched in
 * ascending order; every other segment uses the descending comparator, so each range must be
 * sorted that way. For offsets {3, 7}, segment -1 spans indexes 0 to 2 and segment 0 spans indexes
 * 3 to 6.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SortedSegmentSet extends AbstractSet {
    public final int segment;
    public final SortedBacking backing;
    public SortedSegmentSet(SortedBacking backing, int segment) {
        this.backing = backing;
        this.segment = segment;
    }

    public final int getStart() {
        return this.segment == -1 ? 0 : this.backing.offsets[this.segment];
    }

    public final int getEnd() {
        return this.backing.offsets[this.segment + 1];
    }

    @Override
    public final boolean contains(Object object) {
        int start = this.getStart();
        int end = this.getEnd();
        SortComparator comparator = this.segment == -1 ? SortedBacking.ascendingComparator : SortComparators.descendingComparator;
        return Arrays.binarySearch(this.backing.elements, start, end, object, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this, 1);
    }

    @Override
    public final int size() {
        return this.getEnd() - this.getStart();
    }
}
