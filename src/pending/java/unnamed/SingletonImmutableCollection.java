/*
 * Immutable collection with two modes chosen by constructor: kind 1 holds one non-null element,
 * kind 0 is a live view of a BackingMultimap's entries. Every override switches on kind; kind 1
 * answers directly from the element, while kind 0 queries the multimap for contains, iteration and
 * size and otherwise falls back to BaseCollection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Kind 0 is the entry view of a multimap, kind 1 holds a single element.
 */
public final class SingletonImmutableCollection extends BaseCollection {
    public final int kind;
    public final transient Object value;

    public SingletonImmutableCollection(Object value) {
        super();
        this.kind = 1;
        // Null is rejected here, so kind 1 can call equals, hashCode and toString on the element
        // without checks.
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public CollectionListView asList() {
        switch (kind) {
            case 1:
                return new SingletonListView(value);
            default:
                return super.asList();
        }
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        switch (kind) {
            case 1:
                // Writes the one element at offset and returns the next free index, e.g. offset 3
                // fills dst[3] and returns 4.
                dst[offset] = value;
                return offset + 1;
            default:
                return super.copyIntoArray(dst, offset);
        }
    }

    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    // An entry counts as contained only if the multimap has a collection for its
                    // key that contains its value; non-entries and unknown keys give false.
                    boolean isEntry = o instanceof Map.Entry;
                    boolean found = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) o;
                        com.google.common.collect.a multimap = (BackingMultimap) value;
                        Object key = entry.getKey();
                        Object entryValue = entry.getValue();
                        Collection collection = (Collection) multimap.a().get(key);
                        if (collection != null && collection.contains(entryValue)) {
                            found = true;
                        }
                    }
                    return found;
                }
            default:
                // Kind 1 compares the stored element to o, so a null o gives false.
                return value.equals(o);
        }
    }

    @Override
    public final boolean isPartialView() {
        // Neither kind is reported as a partial view.
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 1:
                return value.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    // For kind 0 both iterator methods build a new EntryIterator over the
                    // multimap; for kind 1 iterator defers to the base class while
                    // unmodifiableIterator returns a single-element iterator.
                    BackingMultimap multimap = (BackingMultimap) this.value;
                    return new EntryIterator(multimap);
                }
            default:
                return super.iterator();
        }
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    BackingMultimap multimap = (BackingMultimap) value;
                    return new EntryIterator(multimap);
                }
            default:
                return new SingleElementIterator(value);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // The entry count is read from the multimap's size field rather than counted.
                return ((BackingMultimap) value).size;
            default:
                return 1;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "[" + value.toString() + "]";
            default:
                return super.toString();
        }
    }

    public SingletonImmutableCollection(BackingMultimap value) {
        super();
        kind = 0;
        this.value = value;
    }
}
