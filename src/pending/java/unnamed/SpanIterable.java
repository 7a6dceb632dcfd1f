/*
 * Iterable view of one group inside an owning SpanList, whose groups array holds five ints per
 * group; modCount is checked each time iterator is called.
 */
package unnamed;

import java.util.Iterator;

public final class SpanIterable implements SpanCollection, Iterable, MutableSetLike {
    public final SpanList owner;
    public final int startIndex;
    public final int expectedModCount;

    public SpanIterable(SpanList owner, int startIndex, int expectedModCount) {
        this.owner = owner;
        this.startIndex = startIndex;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpanIterable) {
            SpanIterable other = (SpanIterable) obj;
            // hashCode leaves out expectedModCount, so views that are equal still always hash
            // alike.
            return other.startIndex == startIndex && other.expectedModCount == expectedModCount && other.owner == owner;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (owner.hashCode() * 31) + startIndex;
    }

    @Override
    public final Iterator iterator() {
        if (owner.modCount != expectedModCount) {
            ModificationChecks.throwConcurrentModification();
        }
        owner.lookupGroup(startIndex);
        // Iteration begins just after the group and is bounded by startIndex plus slot 3 of its
        // record: startIndex 2 with groups[13] = 4 gives 3 up to 6.
        return new SpanIterator(owner, startIndex + 1, owner.groups[(startIndex * 5) + 3] + startIndex);
    }
}
