/*
 * Shows the keys of a multimap's backing map as a set. Lookups, size, equality, hashing and
 * spliterator go straight to the map or its key set. remove also empties the removed key's value
 * collection and subtracts its size from multimap.e. clear removes entries one by one through
 * KeySetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;

public class MultimapKeySet extends KeySetBase {
    public final Map map;
    public final ew3 multimap;

    public MultimapKeySet(ew3 multimap, Map map) {
        super(1);
        this.multimap = multimap;
        // A null map fails here with NullPointerException.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clearing goes through the iterator, so each entry's removal runs KeySetIterator.remove
        // rather than a bare map.clear().
        Iterator it = iterator();
        while (((KeySetIterator) it).hasNext()) {
            ((KeySetIterator) it).next();
            ((KeySetIterator) it).remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegating to the map's key set makes this equal to any Set that holds the same keys.
        return this.map.keySet().equals(obj);
    }

    @Override
    public final void forEach(Consumer consumer) {
        consumer.getClass();
        this.map.forEach(new ConsumerAdapter(consumer, 2));
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // e.g. for a key mapped to three values, the collection is emptied, multimap.e drops by 3
        // and true is returned; a missing key or an empty collection returns false.
        Collection collection = (Collection) this.map.remove(obj);
        int i = 0;
        if (collection != null) {
            i = collection.size();
            collection.clear();
            ew3 multimap = this.multimap;
            multimap.e -= i;
        }
        return i > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override // unnamed.KeySetBase, java.util.Collection
    public final Spliterator spliterator() {
        return this.map.keySet().spliterator();
    }
}
