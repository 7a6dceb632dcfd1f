/*
 * Set view over a slice of a RangeTable's values, bounded by the bounds entries at startIndex and
 * startIndex + 1. A startIndex of -1 makes the slice begin at 0.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class ValueRangeSet extends AbstractSet {
    public final RangeTable backing;
    public final int startIndex;

    public ValueRangeSet(RangeTable table, int startIndex) {
        super();
        this.backing = table;
        this.startIndex = startIndex;
    }

    public final int getStart() {
        int index = this.startIndex;
        if (index == -1) {
            return 0;
        }
        return this.backing.bounds[index];
    }

    public final int getEnd() {
        return this.backing.bounds[this.startIndex + 1];
    }

    @Override
    public final boolean contains(Object obj) {
        int start = getStart();
        int end = getEnd();
        // The binary search needs the slice sorted by the chosen order: FULL_ORDER for the leading
        // slice and RANGE_ORDER for the others.
        ValueComparator comparator = this.startIndex == -1 ? RangeTable.FULL_ORDER : RangeOrders.RANGE_ORDER;
        return Arrays.binarySearch(this.backing.values, start, end, obj, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this, 1);
    }

    @Override
    public final int size() {
        // Example: bounds {3, 7} with startIndex 0 covers values 3 to 6, so the size is 4.
        return getEnd() - getStart();
    }
}
