/*
 * Iterator over an IndexedArrayMap that returns itself as the Map.Entry for the current position,
 * so no entry objects are allocated. index starts at -1 and next advances it. Key, value, equals,
 * hashCode and setValue read the container at index only while hasCurrent is true; otherwise they
 * log an unsupported message and return null, false or 0. Because the same object comes back each
 * time, a retained entry reflects whatever position the iterator has reached. remove deletes the
 * current slot and steps index and size back, so the following next revisits that index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public boolean hasCurrent;
    public final IndexedArrayMap container;
    /**
     * Holds the index of the last element, not the count: the constructor stores container.size -
     * 1, and hasNext compares index against it.
     */
    public int size;
    public int index;

    public EntryIterator(IndexedArrayMap container) {
        this.container = container;
        // For a container of 3, size becomes 2, so hasNext is true at indices -1, 0 and 1, and
        // next yields positions 0, 1 and 2.
        this.size = container.size - 1;
        this.index = -1;
    }

    /**
     * Compares key and value with null-tolerant equality against any Map.Entry, as the Map.Entry
     * contract requires.
     */
    public final boolean equals(Object o) {
        if (!this.hasCurrent) {
            String message = "This container does not support retaining Map.Entry objects";
            Logger4.logUnsupported(message);
            return false;
        }
        boolean equals = o instanceof Map.Entry;
        if (equals) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            int keyIndex = this.index;
            Object key2 = this.container.keyAt(keyIndex);
            boolean equalsNullable = Intrinsics.areEqual(key, key2);
            if (!equalsNullable) {
                return false;
            }
            Object value = entry.getValue();
            int index = this.index;
            Object value2 = this.container.valueAt(index);
            boolean equalsNullable2 = Intrinsics.areEqual(value, value2);
            if (!equalsNullable2) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.hasCurrent) {
            int index = this.index;
            IndexedArrayMap arrayMap = this.container;
            Object keyAt = arrayMap.keyAt(index);
            return keyAt;
        }
        String message = "This container does not support retaining Map.Entry objects";
        Logger4.logUnsupported(message);
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.hasCurrent) {
            int index = this.index;
            IndexedArrayMap arrayMap = this.container;
            Object valueAt = arrayMap.valueAt(index);
            return valueAt;
        }
        String message = "This container does not support retaining Map.Entry objects";
        Logger4.logUnsupported(message);
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int index = this.index;
        int i = this.size;
        boolean hasNext = index < i;
        return hasNext;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.hasCurrent) {
            int index = this.index;
            IndexedArrayMap arrayMap = this.container;
            Object key = arrayMap.keyAt(index);
            int index2 = this.index;
            Object value = this.container.valueAt(index2);
            // Follows the Map.Entry hash rule, key hash XOR value hash with null counting as 0, so
            // returning the key hash alone for a null value gives the same result.
            int hashCode = key == null ? 0 : key.hashCode();
            if (value == null) {
                return hashCode;
            }
            int xor = value.hashCode();
            xor ^= hashCode;
            return xor;
        }
        String message = "This container does not support retaining Map.Entry objects";
        Logger4.logUnsupported(message);
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.hasCurrent = true;
            return this;
        }
        // Called when no elements remain.
        ProtoSerialization.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        boolean localHasCurrent = this.hasCurrent;
        if (!localHasCurrent) {
            ThrowUtilsKt.throwIllegalStateEmpty();
            return;
        }
        int index = this.index;
        this.container.removeAt(index);
        int index2 = this.index;
        // With 3 items and index 1, removal leaves index 0 and size 1, so the next call to next
        // returns index 1 again.
        this.index = index2 - 1;
        int index3 = this.size;
        this.size = index3 - 1;
        this.hasCurrent = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Object obj = null;
        if (!this.hasCurrent) {
            String message = "This container does not support retaining Map.Entry objects";
            Logger4.logUnsupported(message);
            return obj;
        }
        IndexedArrayMap arrayMap = this.container;
        int index = this.index;
        // Writes through to the container and returns whatever setValueAt returns.
        Object obj2 = arrayMap.setValueAt(index, value);
        return obj2;
    }

    /**
     * Prints key=value; without a current entry, both parts log the unsupported message and print
     * null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object key = getKey();
        sb.append(key);
        sb.append("=");
        Object value = getValue();
        sb.append(value);
        String result = sb.toString();
        return result;
    }
}
