/*
 * Holds map entries in an Object array whose live part is counted by size, with a mutability flag
 * gating mutation. Key lookups branch on null: a null key runs checkMidpoint, and any other key
 * goes to ThrowUtilsKt.throwClassCast. ensureCapacity grows the array, equals and hashCode walk
 * its first size slots, and entrySet hands out one lazily created MapViewSet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayBackedMap extends AbstractMap {
    /**
     * When false, checkMutable hands off to ThrowUtilsKt.throwUnsupported.
     */
    public boolean isMutable = true;
    /**
     * Created on the first entrySet call and reused on later calls.
     */
    public volatile MapViewSet entrySetCache;
    /**
     * Null until ensureCapacity allocates it; clear sets it back to null.
     */
    public Object[] entries = null;
    /**
     * Number of live slots; equals and hashCode read only indices 0 to size-1.
     */
    public int size = 0;

    /**
     * Returns quietly while isMutable is true and throws through ThrowUtilsKt otherwise. Every
     * mutating method calls it before touching state.
     */
    public final void checkMutable() {
        if (this.isMutable) {
            return;
        }
        ThrowUtilsKt.throwUnsupported();
    }

    /**
     * A null or empty array is replaced by one of length max(16, size), e.g. size 5 gives 16 and
     * size 40 gives 40. Otherwise the array grows only when size exceeds its length: to 1.5 times
     * the length, or to size if that is larger, capped at 2147483639. For example, length 16 with
     * size 20 grows to 24, and with size 30 grows to 30. Contents are kept, and the array never
     * shrinks.
     */
    public final void ensureCapacity(int size) {
        Object[] entries = this.entries;
        if (entries == null || entries.length == 0) {
            this.entries = new Object[Math.max(16, size)];
        } else {
            if (size > entries.length) {
                int npo2 = entries.length + (entries.length >> 1);
                int npo22 = npo2 - size >= 0 ? npo2 : size;
                this.entries = Arrays.copyOf(entries, npo22 - 2147483639 > 0 ? 2147483639 : npo22);
            }
        }
    }

    /**
     * With size 0, throws ArrayIndexOutOfBoundsException(0). Otherwise passes slot 0 to
     * CastHelper.requireCast and returns null.
     */
    public final ComparableMapEntry first() {
        if (this.size > 0) {
            Object entry = this.entries[0];
            CastHelper.requireCast(entry);
            return null;
        }
        throw new ArrayIndexOutOfBoundsException(0);
    }

    /**
     * Returns at once on an empty map. Otherwise reads slot (size-1)>>>1, e.g. index 2 for size 5,
     * passes it to CastHelper.requireCast, and then throws NullPointerException.
     */
    public final void checkMidpoint() {
        int end = this.size - 1;
        if (end >= 0) {
            Object entry = this.entries[end >>> 1];
            CastHelper.requireCast(entry);
            throw null;
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.size != 0) {
            this.entries = null;
            this.size = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            checkMidpoint();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapViewSet(4, this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ArrayBackedMap)) {
                return super.equals(other);
            }
            ArrayBackedMap that = (ArrayBackedMap) other;
            int size = this.size;
            if (size == that.size) {
                Object[] lhs = this.entries;
                Object[] rhs = that.entries;
                for (int i = 0; i < size; i++) {
                    if (!lhs[i].equals(rhs[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            checkMidpoint();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        int size = this.size;
        int result = 0;
        for (int i = 0; i < size; i++) {
            result += this.entries[i].hashCode();
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            checkMutable();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map from) {
        checkMutable();
        if (from instanceof ArrayBackedMap) {
            ArrayBackedMap that = (ArrayBackedMap) from;
            ensureCapacity(this.size + that.size);
            int oldSize = this.size;
            int newSize = that.size;
            if (oldSize < oldSize + newSize) {
                Object obj = that.entries[0];
                throw DataActivityMapper.castError(obj);
            }
            return;
        }
        int rhsSize = from.size();
        ensureCapacity(this.size + rhsSize);
        Iterator it = from.entrySet().iterator();
        if (!it.hasNext()) {
            return;
        }
        Map.Entry next = (Map.Entry) it.next();
        if (next.getKey() == null) {
            next.getValue();
            checkMutable();
            throw null;
        }
        ThrowUtilsKt.throwClassCast();
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        if (key == null) {
            checkMidpoint();
        } else {
            ThrowUtilsKt.throwClassCast();
        }
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
