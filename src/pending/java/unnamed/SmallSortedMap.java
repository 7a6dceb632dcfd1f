/*
 * Map backed by a flat Object array and a size count, with an immutable flag that makes the
 * mutating methods throw through checkMutable. containsKey, get and remove send a null key to
 * throwNullKey and any other key to throwClassCast, and return false or null whenever those
 * helpers return. Equality and hashing walk the first size slots of the array directly. The entry
 * set view is created lazily and cached in a volatile field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SmallSortedMap extends AbstractMap {

    public static final int emptyIndex;
    /**
     * Volatile so that a view stored by one thread is visible to others; a race between threads
     * can at most create an extra view.
     */
    public volatile MapViewSet entrySetCache;
    public boolean isImmutable = false;
    public Object[] entries = null;
    public int size = 0;

    static {
        emptyIndex = 0;
    }

    /**
     * Returns without doing anything when size is 0. Otherwise it passes the middle slot,
     * entries[(size-1)>>>1], to rejectNullKey and then throws NullPointerException; size 5 picks
     * index 4>>>1 = 2.
     */
    public final void throwNullKey() {
        int thisSize = this.size;
        int index = thisSize - 1;
        if (index < 0) {
            return;
        }
        Object[] entries = this.entries;
        Object entry = entries[index >>> 1];
        ThrowHelper.rejectNullKey(entry);
        throw null;
    }

    public final void checkMutable() {
        boolean isImmutable = this.isImmutable;
        if (!isImmutable) {
            return;
        }
        ThrowUtilsKt.throwUnsupported();
    }

    /**
     * When there is no array or it is empty, allocates 16 slots, or minCapacity if that is larger;
     * otherwise it grows only when minCapacity exceeds the length. With length 16, minCapacity 17
     * grows the array to 24, while minCapacity 40 goes straight to 40 because 24 is too small.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] entries = this.entries;
        if (entries != null && entries.length != 0) {
            if (minCapacity > entries.length) {
                // Grow by half, capped just below the maximum array size.
                int length = entries.length;
                int grown = length + (length >> 1);
                if (grown - minCapacity >= 0) {
                    minCapacity = grown;
                }
                this.entries = Arrays.copyOf(entries, minCapacity - 2147483639 > 0 ? 2147483639 : minCapacity);
            }
            return;
        }
        this.entries = new Object[Math.max(16, minCapacity)];
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        int localSize = this.size;
        if (localSize != 0) {
            this.entries = null;
            this.size = 0;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        if (key == null) {
            throwNullKey();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return false;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException on an empty map; otherwise hands slot 0 to
     * rejectNullKey and returns null if that returns.
     */
    public final ComparableMapEntry firstEntry() {
        int thisSize = this.size;
        if (thisSize <= 0) {
            ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException = new ArrayIndexOutOfBoundsException(0);
            throw arrayIndexOutOfBoundsException;
        }
        Object[] entries = this.entries;
        Object first = entries[0];
        ThrowHelper.rejectNullKey(first);
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        MapViewSet cached = this.entrySetCache;
        if (cached == null) {
            MapViewSet cached2 = new MapViewSet(1, this);
            this.entrySetCache = cached2;
            return cached2;
        }
        return cached;
    }

    /**
     * Another SmallSortedMap is equal when the sizes match and slots 0 to size-1 are pairwise
     * equal through this map's elements' equals, so order matters and those slots must be
     * non-null. Any other Map falls back to AbstractMap.equals.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            boolean isSmallSortedMap = o instanceof SmallSortedMap;
            if (!isSmallSortedMap) {
                boolean equals = super.equals(o);
                return equals;
            }
            SmallSortedMap other = (SmallSortedMap) o;
            int thisSize = this.size;
            int otherSize = other.size;
            if (thisSize != otherSize) {
                return false;
            }
            Object[] thisEntries = this.entries;
            Object[] otherEntries = other.entries;
            int i = 0;
            while (i < thisSize) {
                Object thisEntry = thisEntries[i];
                Object otherEntry = otherEntries[i];
                boolean equal = thisEntry.equals(otherEntry);
                if (!equal) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        if (key == null) {
            throwNullKey();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return null;
    }

    /**
     * Sums the slot hashes, as AbstractMap's sum-of-entries rule does, and wraps on overflow.
     */
    public final int hashCode() {
        int thisHash = 0;
        int thisSize = this.size;
        int i3 = 0;
        while (i3 < thisSize) {
            Object[] entries = this.entries;
            Object entry = entries[i3];
            thisHash += entry.hashCode();
            i3++;
        }
        return thisHash;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        int localSize = this.size;
        return localSize == 0;
    }

    /**
     * A non-null key throws ClassCastException before the mutability check; a null key checks
     * mutability and then throws NullPointerException.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        if (key != null) {
            throw new ClassCastException();
        }
        checkMutable();
        throw null;
    }

    /**
     * Reserves capacity for both sizes first, so putAll of an empty map into a fresh one still
     * allocates 16 slots. A non-empty SmallSortedMap argument always ends in a duplicate-key
     * exception built from its first slot. For any other map, only the first entry is examined: a
     * null key throws after the mutability check, and any other key goes to throwClassCast.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        boolean isSmallSortedMap = map instanceof SmallSortedMap;
        int thisSize = this.size;
        if (isSmallSortedMap) {
            SmallSortedMap other = (SmallSortedMap) map;
            int otherSize = other.size;
            int newSize = otherSize + thisSize;
            ensureCapacity(newSize);
            newSize = this.size;
            int otherSize2 = other.size;
            int endIndex = otherSize2 + newSize;
            if (newSize < endIndex) {
                throw DataActivityMapper.duplicateKeyException(other.entries[0]);
            }
            return;
        }
        int count = map.size();
        int totalSize = count + thisSize;
        ensureCapacity(totalSize);
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Object nextEl = iterator.next();
            Map.Entry entry = (Map.Entry) nextEl;
            Object key = entry.getKey();
            if (key == null) {
                entry.getValue();
                checkMutable();
                throw null;
            }
            ThrowUtilsKt.throwClassCast();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        if (key == null) {
            throwNullKey();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        int localSize = this.size;
        return localSize;
    }
}
