/*
 * Mutable set kept in two parallel arrays: hashes holds each element's hash and array the element
 * at the same index, with count entries in use. Lookups go through Broadcaster.indexOf, which
 * returns a found index or, when missing, the bitwise complement of the slot where the element
 * belongs; add and remove shift both arrays together to keep them aligned. Capacity grows in steps
 * of 4, 8 and then by half, and shrinks on removal when at most a third is used. Mutating methods
 * compare a saved count with the live one and throw ConcurrentModificationException on a mismatch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
    /**
     * Both fields start as shared empty arrays, so an unused set allocates nothing.
     */
    public int[] hashes = TimeUtils.EMPTY_INTS;
    public Object[] array = TimeUtils.EMPTY_OBJECTS;
    /**
     * Number of used slots; entries at or beyond it are not part of the set.
     */
    public int count;

    /**
     * Returns false without changes when an equal element is present; null is stored with hash 0.
     */
    @Override
    public final boolean add(Object obj) {
        int index;
        int hash;
        int oldCount = this.count;
        if (obj == null) {
            index = Broadcaster.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = Broadcaster.indexOf(this, obj, hash);
        }
        if (index >= 0) {
            return false;
        }
        // Decodes the insertion slot, e.g. indexOf returning -3 means slot 2.
        int insertAt = ~index;
        int[] currentHashes = this.hashes;
        // Grows only when every slot is full.
        if (oldCount >= currentHashes.length) {
            int[] oldHashes = this.hashes;
            Object[] oldArray = this.array;
            // Growth steps: from 0 to 3 entries to 4, from 4 to 7 to 8, then by half, e.g. 8 to 12
            // and 12 to 18.
            int newSize = oldCount >= 8 ? oldCount + (oldCount >> 1) : oldCount >= 4 ? 8 : 4;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.array = new Object[newSize];
            if (oldCount != this.count) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayUtils.copyIntsDefault(0, oldHashes.length, 6, oldHashes, newHashes);
                ArrayUtils.copyObjectsDefault(oldArray, this.array, 0, oldArray.length, 6);
            }
        }
        // Shifts entries from insertAt up by one in both arrays to free the slot.
        if (insertAt < oldCount) {
            int[] hashes = this.hashes;
            ArrayUtils.copyInts(insertAt + 1, insertAt, oldCount, hashes, hashes);
            Object[] array = this.array;
            ArrayUtils.copyObjects(array, array, insertAt + 1, insertAt, oldCount);
        }
        // Also guards against writing past the end if the arrays were swapped meanwhile.
        if (oldCount != this.count || insertAt >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[insertAt] = hash;
        this.array[insertAt] = obj;
        this.count = oldCount + 1;
        return true;
    }

    /**
     * Grows once to exactly count plus the incoming size, so a bulk add does not regrow
     * repeatedly; duplicates leave that extra room unused.
     */
    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        int required = this.count + collection.size();
        int oldCount = this.count;
        if (this.hashes.length < required) {
            int[] oldHashes = this.hashes;
            Object[] oldArray = this.array;
            int[] newHashes = new int[required];
            this.hashes = newHashes;
            this.array = new Object[required];
            if (oldCount > 0) {
                ArrayUtils.copyIntsDefault(0, oldCount, 6, oldHashes, newHashes);
                ArrayUtils.copyObjectsDefault(oldArray, this.array, 0, this.count, 6);
            }
        }
        if (this.count != oldCount) {
            throw new ConcurrentModificationException();
        }
        // Each element still goes through add, so duplicates and nulls follow the same rules.
        for (Object element : collection) {
            changed |= add(element);
        }
        return changed;
    }

    /**
     * Removes the entry at index, which must be below count, and returns it; removing the last
     * element goes through clear and frees the arrays.
     */
    public final Object removeAt(int index) {
        int oldCount = this.count;
        Object[] oldArray = this.array;
        Object removed = oldArray[index];
        if (oldCount > 1) {
            int newCount = oldCount - 1;
            int[] oldHashes = this.hashes;
            // Shifts in place while capacity is 8 or less or at least a third is used, e.g.
            // capacity 30 with count 10 shifts but count 9 shrinks.
            if (oldHashes.length <= 8 || oldCount >= oldHashes.length / 3) {
                if (index < newCount) {
                    int next = index + 1;
                    int[] hashes = this.hashes;
                    ArrayUtils.copyInts(index, next, oldCount, hashes, hashes);
                    Object[] array = this.array;
                    ArrayUtils.copyObjects(array, array, index, next, oldCount);
                }
                // Clears the vacated last slot so the array does not keep the removed object
                // reachable; the hash slot is left, as only the first count hashes are read.
                this.array[newCount] = null;
            } else {
                // Shrink the backing arrays when they are mostly empty
                int newSize = oldCount > 8 ? oldCount + (oldCount >> 1) : 8;
                // With oldCount above 8 the new size is 1.5 times it, e.g. 9 gives 13; otherwise
                // it is 8.
                int[] newHashes = new int[newSize];
                this.hashes = newHashes;
                this.array = new Object[newSize];
                // Copies entries before index unchanged, then entries after it one slot earlier,
                // skipping the removed one.
                if (index > 0) {
                    ArrayUtils.copyIntsDefault(0, index, 6, oldHashes, newHashes);
                    ArrayUtils.copyObjectsDefault(oldArray, this.array, 0, index, 6);
                }
                if (index < newCount) {
                    int[] hashes = this.hashes;
                    int next = index + 1;
                    ArrayUtils.copyInts(index, next, oldCount, oldHashes, hashes);
                    Object[] array = this.array;
                    ArrayUtils.copyObjects(oldArray, array, index, next, oldCount);
                }
            }
            if (oldCount != this.count) {
                throw new ConcurrentModificationException();
            }
            this.count = newCount;
            return removed;
        }
        clear();
        return removed;
    }

    /**
     * Drops back to the shared empty arrays, so a cleared set releases its storage.
     */
    @Override
    public final void clear() {
        if (this.count != 0) {
            this.hashes = TimeUtils.EMPTY_INTS;
            this.array = TimeUtils.EMPTY_OBJECTS;
            this.count = 0;
        }
        if (this.count != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every element; a contains call that throws
     * NullPointerException or ClassCastException yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.count != ((Set) obj).size()) {
                return false;
            }
            try {
                int count = this.count;
                for (int i = 0; i < count; i++) {
                    Object element = this.array[i];
                    if (!((Set) obj).contains(element)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object[] toArray() {
        // Returns only the count used entries, not spare capacity.
        return ArrayUtils.copyOfRange(0, this.count, this.array);
    }

    /**
     * Uses the given array when large enough, placing null right after the last element when there
     * is room; otherwise allocates one of the same component type.
     */
    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        if (objArr.length < this.count) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), this.count);
        } else if (objArr.length > this.count) {
            objArr[this.count] = null;
        }
        ArrayUtils.copyObjects(this.array, objArr, 0, 0, this.count);
        return objArr;
    }

    /**
     * Initial capacity of 14 characters per element is only a size estimate.
     */
    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 14);
        sb.append('{');
        int count = this.count;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = this.array[i];
            // Printing a set that contains itself as "(this Set)" prevents endless recursion.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * A capacity of zero or less keeps the shared empty arrays.
     */
    public ArraySet(int capacity) {
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.array = new Object[capacity];
        }
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }

    /**
     * Walks backwards so removeAt shifting later entries never skips an unchecked one; each check
     * is a linear scan of the given collection.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (int i = this.count - 1; -1 < i; i--) {
            if (!CollectionsKt.contains((Iterable) collection, this.array[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean isEmpty() {
        return this.count <= 0;
    }

    @Override
    public final boolean contains(Object obj) {
        int index;
        if (obj == null) {
            index = Broadcaster.indexOf(this, null, 0);
        } else {
            index = Broadcaster.indexOf(this, obj, obj.hashCode());
        }
        return index >= 0;
    }

    @Override
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = Broadcaster.indexOf(this, null, 0);
        } else {
            index = Broadcaster.indexOf(this, obj, obj.hashCode());
        }
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }

    /**
     * Sum of stored element hashes with null counting as 0, which equals the Set hash rule;
     * overflow wraps.
     */
    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        int count = this.count;
        int result = 0;
        for (int i = 0; i < count; i++) {
            result += hashes[i];
        }
        return result;
    }
}
