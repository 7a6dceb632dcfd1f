package unnamed;

import java.util.Arrays;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.collection.internal.ContainerHelpersKt;

/**
 * Growable list of primitive longs, backed by a long array
 * that grows by 1.5x when full.
 */
public final class LongList {
    public long[] elements;
    /**
     * Only indices below size hold elements; equals, hashCode and toString ignore spare capacity
     * beyond it.
     */
    public int size;

    public LongList(int initialCapacity) {
        // Capacity 0 uses the shared ContainerHelpersKt.EMPTY_LONGS; the first add replaces it before
        // writing, so the shared array is never written.
        this.elements = initialCapacity == 0 ? ContainerHelpersKt.EMPTY_LONGS : new long[initialCapacity];
    }

    /**
     * Appends a value to the end of the list, resizing the array if needed.
     */
    public final void add(long value) {
        int newSize = this.size + 1;
        long[] values = this.elements;
        if (values.length < newSize) {
            // New capacity is max(size + 1, length * 3 / 2): 16 grows to 24, but 0 and 1 grow to 1
            // and 2 because the 1.5x step rounds down.
            values = Arrays.copyOf(values, Math.max(newSize, (values.length * 3) / 2));
            this.elements = values;
        }
        int index = this.size;
        values[index] = value;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList longList = (LongList) other;
            if (longList.size == this.size) {
                long[] values = this.elements;
                long[] otherValues = longList.elements;
                IntRange indices = RangesKt.until(0, this.size);
                int index = indices.getFirst();
                int last = indices.getLast();
                // An empty range (size 0) means two empty lists are equal.
                if (index <= last) {
                    while (values[index] == otherValues[index]) {
                        if (index != last) {
                            index++;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes a hash code based on the primitive values of the elements.
     */
    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Every element is weighted by the same 31, so lists holding the same values in any
            // order hash alike.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] values = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public LongList() {
        this(16);
    }
}
