/*
 * Growable list of primitive longs whose mode picks how add behaves: mode 0 appends every value,
 * and any other mode skips values already present. contains, get and remove work the same in every
 * mode, over the first size slots of elements.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public final int mode;
    /**
     * Count of live entries; slots from size up to elements.length hold zeros or stale values.
     */
    public int size;
    public long[] elements;

    public LongArrayList(int mode) {
        this.mode = mode;
        // Mode 1 leaves the backing array unallocated
        switch(mode) {
            case 0:
            default:
                this.elements = new long[32];
            case 1:
                break;
        }

    }

    public final void add(long value) {
        long[] array;
        int count;
        switch(this.mode) {
            case 0:
                count = this.size;
                array = this.elements;
                int capacity = array.length;
                long[] target = array;
                // Doubles capacity when full, e.g. the 33rd add grows 32 slots to 64.
                if (count == capacity) {
                    target = Arrays.copyOf(array, count * 2);
                    this.elements = target;
                }

                target[this.size++] = value;
                return;
            default:
                // Set-like mode: duplicates are ignored
                if (!this.contains(value)) {
                    count = this.size;
                    array = this.elements;
                    if (count >= array.length) {
                        // Grows to at least one slot more than needed, normally to double the old
                        // length.
                        array = Arrays.copyOf(array, Math.max(count + 1, array.length * 2));
                        this.elements = array;
                    }

                    array[count] = value;
                    if (count >= this.size) {
                        this.size = count + 1;
                    }
                }

                return;
        }

    }

    /**
     * Linear scan, O(size).
     */
    public boolean contains(long value) {
        int count = this.size;

        for(int index = 0; index < count; ++index) {
            if (this.elements[index] == value) {
                return true;
            }
        }

        return false;
    }

    public long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        } else {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
    }

    public void remove(long value) {
        int count = this.size;

        for(int index = 0; index < count; ++index) {
            // Only the first match is removed, and later elements shift left one slot, e.g. [5, 7,
            // 5] minus 5 gives [7, 5]. A value that is absent leaves the list unchanged.
            if (value == this.elements[index]) {
                int last = this.size - 1;

                while(index < last) {
                    long[] array = this.elements;
                    int next = index + 1;
                    array[index] = array[next];
                    index = next;
                }

                --this.size;
                return;
            }
        }

    }
}
