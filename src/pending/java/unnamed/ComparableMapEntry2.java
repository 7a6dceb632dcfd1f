/*
 * A mutable map entry belonging to a SortedEntryMap, ordered by its key. equals and hashCode
 * follow the Map.Entry rules, comparing key and value with equals and hashing them with XOR, so it
 * can match any other Map.Entry implementation. setValue asks the owning map to checkMutable
 * before it replaces the value.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry2 implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedEntryMap map;
    public Object value;

    public ComparableMapEntry2(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Only keys are compared. A null key in this entry throws NullPointerException.
        return this.key.compareTo(((ComparableMapEntry2) obj).key);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        // Null keys equal only null keys; otherwise key equality goes through equals.
        if (this.key == null ? key == null : getKey().equals(key)) {
            Object ownValue = this.value;
            Object value = entry.getValue();
            if (ownValue == null) {
                if (value == null) {
                    return true;
                }
            } else if (ownValue.equals(value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int valueHash;
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        } else {
            valueHash = 0;
        }
        // Example: a key hash of 5 and a value hash of 3 give 5 ^ 3 = 6. A null key or value
        // counts as 0.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // If checkMutable throws, the entry keeps its old value.
        this.map.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
