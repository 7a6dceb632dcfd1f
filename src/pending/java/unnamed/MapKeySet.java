/*
 * Live Set view over the keys of a KeyedArrayMap: lookups, removals and clear act directly on the
 * map, so changes show in both, while add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final KeyedArrayMap map;
    public MapKeySet(KeyedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(map, 0);
    }

    @Override
    public boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Set) {
                Set set2 = (Set)other;
                try {
                    // Equal only to a Set of the same size whose elements are all keys of the map;
                    // a NullPointerException or ClassCastException from that check means not equal
                    // rather than an error.
                    if (!(this.map.count != set2.size())) {
                        if (this.map.containsAllKeys(set2)) {
                            return true;
                        }
                    } else {
                        return false;
                    }
                } catch (NullPointerException ignored) {
                } catch (ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayMapBase o = map;
        int result = 0;
        // Sums key hashes with null as 0, the sum the Set contract defines, so this view hashes
        // like any other Set with the same elements.
        for (int i = o.count - 1; i >= 0; i--) {
            Object e = o.keyAt(i);
            result += e == null ? 0 : e.hashCode();
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean remove(Object element) {
        ArrayMapBase o = this.map;
        int index = o.indexOfKey(element);
        if (index >= 0) {
            o.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        return map.removeAllKeys(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        ArrayMapBase o = this.map;
        int originalSize = o.count;
        // Walks backwards so removeAt only shifts entries already visited. For keys [a, b, c] and
        // elements {b}, c and then a are removed, the count falls from 3 to 1 and true is
        // returned.
        for (int i = originalSize - 1; i >= 0; i--) {
            if (!elements.contains(o.keyAt(i))) {
                o.removeAt(i);
            }
        }
        return originalSize != o.count;
    }

    @Override
    public int size() {
        return this.map.count;
    }

    @Override
    public Object[] toArray(Object[] array) {
        ArrayMapBase o = this.map;
        int N = o.count;
        // A too-short array is replaced by a new one of its component type and length N; in a
        // longer one only slot N past the keys is set to null. For 3 keys and a length-5 array,
        // slots 0 to 2 get keys and slot 3 becomes null.
        Object[] result = array.length < N
                ? (Object[])Array.newInstance(array.getClass().getComponentType(), N)
                : array;
        for (int i = 0; i < N; i++) {
            result[i] = o.keyAt(i);
        }
        if (result.length > N) {
            result[N] = null;
        }
        return result;
    }

    @Override
    public Object[] toArray() {
        ArrayMapBase o = this.map;
        Object[] result = new Object[o.count];
        for (int i = 0; i < result.length; i++) {
            result[i] = o.keyAt(i);
        }
        return result;
    }
}
