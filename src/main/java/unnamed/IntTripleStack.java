/*
 * Growable int stack that stores records of three or four ints laid out flat in one array, with
 * size counting ints rather than records. Triples can be pushed with an offset added to their
 * first two values, and sorted in place by a recursive quicksort that orders them by first value,
 * then by second value.
 */
package unnamed;

import java.util.Arrays;

public final class IntTripleStack {
    /**
     * Backing array; only indices below size hold live values.
     */
    public int[] data;
    public int size;

    public IntTripleStack() {
        this.data = new int[10];
    }

    public IntTripleStack(int nominalSize) {
        this.data = new int[nominalSize];
    }

    public int peekOrDefault(int defaultValue) {
        int remaining = this.size - 1;
        return remaining >= 0 ? this.data[remaining] : defaultValue;
    }

    /**
     * The caller must ensure the stack is non-empty; size is decremented before the read.
     */
    public int pop() {
        return this.data[--this.size];
    }

    public void push(int value) {
        int[] data = this.data;
        int size = this.size;
        // Grows by doubling when the array is full, e.g. 10 slots become 20 on the eleventh push.
        if (size >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }

        data[size] = value;
        ++this.size;
    }

    public void pushOffsetTriple(int value1, int value2, int value3) {
        int size = this.size;
        int[] data = this.data;
        int minSize = size + 3;
        if (minSize >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }

        // The third value is added to the first two, so pushing (2, 5, 10) stores 12, 15, 10.
        data[size] = value1 + value3;
        data[size + 1] = value2 + value3;
        data[size + 2] = value3;
        this.size = minSize;
    }

    public void pushQuad(int value1, int value2, int value3, int value4) {
        int size = this.size;
        int[] data = this.data;
        int minSize = size + 4;
        if (minSize >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }

        data[size] = value1;
        data[size + 1] = value2;
        data[size + 2] = value3;
        data[size + 3] = value4;
        this.size = minSize;
    }

    /**
     * left and right are start indices of triples, e.g. quickSort(0, size - 3) sorts the whole
     * stack; the triple at right is the pivot.
     */
    public void quickSort(int left, int right) {
        if (left < right) {
            int partition = left - 3;

            for (int i = left; i < right; i += 3) {
                int[] data = this.data;
                int iValue = data[i];
                int pivot = data[right];
                if (iValue < pivot || (iValue == pivot && data[i + 1] <= data[right + 1])) {
                    partition += 3;
                    this.swapTriples(partition, i);
                }
            }

            // Moves the pivot just after the last smaller-or-equal triple, then sorts each side
            // without the pivot triple itself.
            this.swapTriples(partition + 3, right);
            this.quickSort(left, partition);
            this.quickSort(partition + 6, right);
        }
    }

    public void swapTriples(int left, int right) {
        int[] data = this.data;
        int temp = data[left];
        data[left] = data[right];
        data[right] = temp;
        int temp1 = data[left + 1];
        data[left + 1] = data[right + 1];
        data[right + 1] = temp1;
        int temp2 = data[left + 2];
        data[left + 2] = data[right + 2];
        data[right + 2] = temp2;
    }
}
