/*
 * Static registry with a synchronized clearAll that only succeeds when the registry holds nothing.
 */
package unnamed;

import java.util.Iterator;

public abstract class ObjectPool {
    public static final IndexedMap registry = new IndexedMap(0);

    public static synchronized void clearAll() {
        IndexedMap map = registry;
        Iterator iterator = ((MapValues) map.values()).iterator();
        if (!iterator.hasNext()) {
            map.clear();
            return;
        }
        // Any stored entry makes the clear fail
        if (iterator.next() == null) {
            // throw null raises a NullPointerException when the first value is null; any other
            // value gets a ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }
}
