/*
 * Presents a Spliterator.OfInt as an object Spliterator whose elements are the ints passed through
 * mapper, wrapping each downstream consumer in a MappedIntConsumer. Size estimates come straight
 * from the source, since mapping keeps the element count, and splits wrap the source's split part
 * with the same mapper, flags and comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public final class MappedIntSpliterator implements Spliterator {
    public final IntFunction mapper;
    public final Spliterator.OfInt source;
    public final Comparator comparator;
    public final int flags;

    public MappedIntSpliterator(Spliterator.OfInt source, IntFunction mapper,
                                int flags, Comparator comparator) {
        this.mapper = mapper;
        this.flags = flags;
        this.comparator = comparator;
        this.source = source;
    }

    @Override
    public final int characteristics() {
        // 16464 adds ORDERED, SIZED and SUBSIZED to the given flags.
        return this.flags | 16464;
    }

    @Override
    public final long estimateSize() {
        return this.source.estimateSize();
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        this.source.forEachRemaining(new MappedIntConsumer(consumer, this.mapper, 0));
    }

    @Override
    public final Comparator getComparator() {
        // 4 is SORTED; the stored comparator is returned only when the flags include it.
        if (this.hasCharacteristics(4)) {
            return this.comparator;
        }
        ThrowUtilsKt.throwIllegalStateEmpty();
        return null;
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return this.source.tryAdvance(new MappedIntConsumer(consumer, this.mapper, 1));
    }

    @Override
    public final Spliterator trySplit() {
        Spliterator.OfInt ofInt = this.source.trySplit();
        // A null from the source means it will not split, and that null is passed through.
        return ofInt == null ? null : new MappedIntSpliterator(ofInt, this.mapper,
                this.flags, this.comparator);
    }
}
