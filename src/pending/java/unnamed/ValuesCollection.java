/*
 * A live Collection view over an ArrayMapImpl that goes to the map by index for lookups, removals,
 * iteration and array copies. add and addAll throw UnsupportedOperationException, and clear
 * empties the whole map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
    public final ArrayMapImpl map;

    public ValuesCollection(ArrayMapImpl arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(java.util.Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMapBase = this.map;
        // Only the single position returned by indexOf is removed.
        int indexOf = arrayMapBase.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMapBase.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.size;
        boolean z = false;
        // After a removal both the index and the bound step back, so the same slot is checked
        // again. For example, removing b from [a, b, c]: at i2 = 1 b is removed, i2 becomes 0 and
        // i becomes 2, and the loop's increment revisits slot 1.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(arrayMapBase.valueAt(i2))) {
                arrayMapBase.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.size;
        boolean z = false;
        // The same walk as removeAll with the test inverted: values missing from collection are
        // removed.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(arrayMapBase.valueAt(i2))) {
                arrayMapBase.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.size;
        // An array that is too small is replaced by a new one of the same component type and
        // exactly size i. An array larger than i gets null just past the last value.
        Object[] objArr2 = objArr.length < i ? (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i) : objArr;
        for (int i2 = 0; i2 < i; i2++) {
            objArr2[i2] = arrayMapBase.valueAt(i2);
        }
        if (objArr2.length > i) {
            objArr2[i] = null;
        }
        return objArr2;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapBase.valueAt(i2);
        }
        return objArr;
    }
}
