/*
 * Iterates a segmented vector's elements at a chosen set of indexes. Each index is read from the
 * prefix segment when it is below the prefix size and from the tail after that, and each element
 * is cast through the element type's class. After each element, the lowest set bit of
 * remainingBits gives the gap to the next index; once no bits are left, the index becomes -1 and
 * hasNext turns false.
 */
package unnamed;

import java.util.Iterator;

public final class VectorIterator implements Iterator {
    public final SegmentedVector vector;
    public int index;
    public int remainingBits;
    public final ElementType elementType;

    public VectorIterator(SegmentedVector vector, ElementType elementType, int initialIndex) {
        this.vector = vector;
        this.elementType = elementType;
        // The low five bits give the first index; the higher bits mark the indices after it.
        this.index = initialIndex & 0x1f;
        this.remainingBits = initialIndex >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        Object value;
        int i = this.index;
        SegmentedVector currentVector = this.vector;
        VectorSegment prefix = currentVector.prefix;
        int prefixSize = prefix.size();
        if (i >= prefixSize) {
            value = currentVector.tail.get(i - prefixSize);
        } else {
            value = prefix.get(i);
        }
        Object result = this.elementType.javaClass.cast(value);
        int bits = this.remainingBits;
        // At index 2 with bits 0b100, the shift is 3, so the next index is 5 and no bits remain.
        if (bits != 0) {
            int zeros = Integer.numberOfTrailingZeros(bits);
            int shift = zeros + 1;
            this.remainingBits >>>= shift;
            this.index += shift;
        } else {
            this.index = -1;
        }
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
