/*
 * Pairs a ByteWriter with an IndexedEntry built from i and 0.
 */
package unnamed;

public final class ItemHolder extends IndexedEntry {
    public final ByteWriter item;

    public ItemHolder(int i, ByteWriter item) {
        super(i, 0);
        this.item = item;
    }
}
