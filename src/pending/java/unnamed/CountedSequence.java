/*
 * Line source paired with a non-negative count, iterated by CountedSequenceIterator. drop adds its
 * argument to the count.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements LineSource, DroppableSequence {
    public final LineSource source;
    public final int count;

    public CountedSequence(final LineSource source, final int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (0 <= count) {
            return;
        }
        ErrorLogKt.failWithValue(count, 46, "count must be non-negative, but was ");
        throw null;
    }

    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }

    @Override
    public final LineSource drop(final int n) {
        final int count = this.count + n;
        // When the sum overflows, this sequence is wrapped with n instead of merging the counts.
        // For example, count Integer.MAX_VALUE with n 1 overflows.
        if (count < 0) {
            return new CountedSequence(this, n);
        }
        return new CountedSequence(this.source, count);
    }
}
