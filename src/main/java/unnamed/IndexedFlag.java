/*
 * Pairs a mutable boolean flag with an int index that is fixed at construction.
 */
package unnamed;

public final class IndexedFlag {

    public boolean flag;

    public final int index;

    public IndexedFlag(int index) {
        this.index = index;
    }
}
