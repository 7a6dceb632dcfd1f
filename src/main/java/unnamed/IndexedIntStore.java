/*
 * Holds ten int slots and a bitmask in which bit n is set once slot n is written, so an unwritten
 * slot can be told apart from a stored zero.
 */
package unnamed;

public final class IndexedIntStore {

    public final int[] values = new int[10];
    public int mask;

    public IndexedIntStore() {
    }

    public final void setValue(int index, int value) {
        // Indices outside 0 to 9 are dropped silently, which also keeps 1 << index inside the int
        // mask.
        if (index < 0 || index >= this.values.length) {
            return;
        }
        this.mask |= 1 << index;
        this.values[index] = value;
    }

    public final int getDefaultedValue() {
        if ((this.mask & 128) != 0) {
            // Bit 7 of the mask marks index 7 as set
            return this.values[7];
        }
        return 0xFFFF;
    }
}
