/*
 * A Set view over one of several map types, with kind choosing the backing type: 0
 * CompactArrayMap, 1 IndexedMap, 2 SortedEntryMap, 3 BackingMap, and any other value
 * ArrayBackedMap. size reads the source for each kind. For kinds 1, 2 and 4, contains does a key
 * lookup plus a value comparison. Only kind 2 writes add, remove and clear through to its map; the
 * other kinds use AbstractSet's behaviour.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    /**
     * The kind must match the type of source, or the casts in every method throw
     * ClassCastException.
     */
    public final int kind;
    public final Object source;

    public MapViewSet(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // An entry already present with an equal value changes nothing and returns false.
                // A key that maps to a different value is not contained, so it goes to putEntry.
                if (contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.source).putEntry((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                // AbstractSet's add throws UnsupportedOperationException, so the other kinds
                // refuse additions.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (this.kind) {
            case 2:
                ((SortedEntryMap) this.source).clear();
                break;
            default:
                // Falls back to removing elements one at a time through the iterator.
                super.clear();
                break;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object mapped1 = ((IndexedMap) this.source).get(entry.getKey());
                Object value1 = entry.getValue();
                // An entry matches only when its key maps to an equal value. The == test also
                // covers both sides being null, so a null from get matches an entry with a null
                // value.
                return mapped1 == value1 || (mapped1 != null && mapped1.equals(value1));
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object mapped = ((SortedEntryMap) this.source).get(entry2.getKey());
                Object value2 = entry2.getValue();
                return mapped == value2 || (mapped != null && mapped.equals(value2));
            case 4:
                Map.Entry entry3 = (Map.Entry) obj;
                Object mapped3 = ((ArrayBackedMap) this.source).get(entry3.getKey());
                Object value3 = entry3.getValue();
                return mapped3 == value3 || (mapped3 != null && mapped3.equals(value3));
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return new EntryIterator((CompactArrayMap) obj);
            case 1:
                // IndexedMap and ArrayBackedMap share MapEntryIterator and are told apart by its
                // second argument.
                return new MapEntryIterator((IndexedMap) obj, 0);
            case 2:
                return new SortedEntryIterator((SortedEntryMap) obj);
            case 3:
                // Kind 3 iterates through this view itself rather than through the source.
                return new SetIterator(this, 0);
            default:
                return new MapEntryIterator((ArrayBackedMap) obj, 2);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // Removal needs both key and value to match. A same-key entry with another value
                // is left in place, and false is returned.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.source).remove(entry.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((CompactArrayMap) obj).size;
            case 1:
                return ((IndexedMap) obj).size;
            case 2:
                return ((SortedEntryMap) obj).size();
            case 3:
                return ((BackingMap) obj).size;
            default:
                return ((ArrayBackedMap) obj).size;
        }
    }
}
