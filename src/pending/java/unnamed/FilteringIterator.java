/*
 * Yields, in the order of source.first's iterator, only the elements that source.second contains.
 * hasNext finds each one on demand and next hands it out. state is 2 after construction and after
 * each next, 4 while a search runs, 1 once a match is stored in nextValue and 3 once the iterator
 * is exhausted.
 */
package unnamed;

import java.util.Iterator;

/**
 * Given a source iterator and collection, iterates over all values returned by source iterator that are also contained
 * by the collection.
 */

public final class FilteringIterator extends ReadOnlyIterator {

    public final SetIntersection source;
    public final Iterator iterator;
    public int state;
    public Object nextValue;

    public FilteringIterator(SetIntersection source) {
        this.source = source;
        state = 2;
        iterator = source.first.iterator();
    }

    @Override
    public boolean hasNext() {
        int state = this.state;
        // A hasNext call that finds state 4, meaning a search is already running, goes to
        // Logger2.throwIllegalStateEmpty instead of searching again.
        if (state != 4) {
            int ordinal = FieldUtils.stateOf(state);
            if (ordinal != 0) {
                if (ordinal != 2) {
                    // Search the source for the next value that the second collection contains
                    this.state = 4;
                    Object nextValue;
                    do {
                        Iterator iterator = this.iterator;
                        if (!iterator.hasNext()) {
                            this.state = 3;
                            nextValue = null;
                            break;
                        }
                        nextValue = iterator.next();
                    } while (!source.second.contains(nextValue));
                    this.nextValue = nextValue;
                    // State 3, rather than nextValue, marks the end, because a matching element
                    // may itself be null. Example: first is a, b, c and second holds only b, so a
                    // is skipped, b is stored and state becomes 1.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        Logger2.throwIllegalStateEmpty();
        return false;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            state = 2;
            Object x = nextValue;
            // Clearing nextValue means the iterator keeps no reference to a returned element.
            nextValue = null;
            return x;
        }
        ProtoSerialization.throwNoSuchElement();
        return null;
    }
}
