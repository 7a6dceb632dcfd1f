/*
 * Map entry that is both a tree node (left, right, parent, height) and a link in a circular doubly
 * linked list (prev, next). The one-argument constructor makes a header whose key is null and
 * whose prev and next point to itself. The other constructor splices the new entry between the
 * given prev and next. equals and hashCode follow the Map.Entry contract over key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public LinkedEntry left;
    public LinkedEntry right;
    public Object value;
    public final Object key;
    public final boolean allowNullValue;
    public LinkedEntry prev;
    public LinkedEntry next;
    public LinkedEntry parent;
    public int height;

    public LinkedEntry(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    /**
     * prev and next must be non-null, and should be neighbours for the list to stay consistent,
     * since both are rewired to point here; a new node starts at height 1.
     */
    public LinkedEntry(boolean allowNullValue, LinkedEntry parent, Object key, LinkedEntry next, LinkedEntry prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            final Map.Entry that = (Map.Entry) obj;
            Object key = this.key;
            return (key == null ? that.getKey() == null : key.equals(that.getKey()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object value) {
        // Null is refused only for entries built with allowNullValue false; the header constructor
        // sets this flag too.
        if (value == null && !allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
