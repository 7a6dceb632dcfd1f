/*
 * Holder pairing a key and a value with their owner. count can change after creation, and handle
 * is set later.
 */
package unnamed;

public final class PendingEntry {

    public final Object first;
    public final Object second;
    public final PendingOwner owner;

    public int count;

    public ComposableEntry handle;

    public PendingEntry(PendingOwner owner, int count, Object key, Object value) {
        this.owner = owner;
        this.first = key;
        this.second = value;
        this.count = count;
    }
}
