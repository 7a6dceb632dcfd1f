/*
 * A fixed-length view over a range of a backing list: reads go through to the backing list at
 * offset + index, and nested sub-lists point at the same backing list with shifted offsets.
 */
package unnamed;

import java.util.List;

public final class SubList extends AbstractListBase {
    public final BaseList backing;
    public final int offset;
    public final int length;

    public SubList(final BaseList list, final int n, final int n2) {
        super(0);
        this.backing = list;
        this.offset = n;
        IndexChecks.checkRangeIndexes(n, n2, list.size());
        this.length = n2 - n;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, this.length);
        return this.backing.get(this.offset + n);
    }

    @Override
    public final List subList(final int n, final int n2) {
        IndexChecks.checkRangeIndexes(n, n2, this.length);
        final BaseList backing = this.backing;
        final int offset = this.offset;
        // Offsets are rebased instead of wrapping this view: SubList(b, 2, 7).subList(1, 3)
        // becomes SubList(b, 3, 5).
        return new SubList(backing, n + offset, offset + n2);
    }
}
