/*
 * Read-only iterator over one of two set kinds chosen by mode. Mode 0 walks a MapViewSet backed by
 * a CompactTable and yields the key of each entry. Any other mode walks an ArrayRangeSet and
 * yields backing elements from its start up to its end. position counts the items returned so far,
 * and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator
{
    public final int mode;
    public final AbstractSet set;
    public int position;
    
    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            default: {
                final ArrayRangeSet rangeSet = (ArrayRangeSet) this.set;
                // The range holds end minus start items; for example, start 2 and end 5 give 3, so
                // positions 0 to 2 are valid.
                return this.position < rangeSet.getEnd() - rangeSet.getStart();
            }
            case 0: {
                final CompactTable table = (CompactTable) ((MapViewSet) this.set).map;
                return this.position < table.size;
            }
        }
    }
    
    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                final int position = this.position;
                final ArrayRangeSet rangeSet = (ArrayRangeSet) this.set;
                Object o;
                if (position < rangeSet.getEnd() - rangeSet.getStart()) {
                    final BackingArray backing = rangeSet.backing;
                    // position is relative to the range, so start is added: position 1 with start
                    // 2 reads elements[3].
                    final int index = rangeSet.getStart() + position;
                    o = backing.elements[index];
                    this.position = position + 1;
                }
                else {
                    // Past the end it calls throwNoSuchElement; the null assignment only takes
                    // effect if that call returns.
                    ProtoSerialization.throwNoSuchElement();
                    o = null;
                }
                return o;
            }
            case 0: {
                final int position = this.position++;
                final CompactTable table = (CompactTable) ((MapViewSet) this.set).map;
                // The low five bits of each entry give the slot passed to keyAt.
                return table.keyAt(table.entries[position] & 0x1F);
            }
        }
    }
    
    @Override
    public final void remove() {
        switch (this.mode) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public SetIterator(final AbstractSet set, final int mode) {
        super();
        this.mode = mode;
        this.set = set;
        this.position = 0;
    }
}
