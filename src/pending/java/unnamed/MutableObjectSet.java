/*
 * Presents a HashTable as a java.util.Set, reading through delegate and writing through
 * mutableDelegate, which are the same table. Most methods forward to the table. addAll and
 * removeAll instead work on its arrays and fields directly. Both of these report a change by
 * comparing the table size before and after the loop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class MutableObjectSet implements EventSink2, Set, MutableSetLike {
    public final HashTable delegate;
    public final HashTable mutableDelegate;

    public MutableObjectSet(HashTable hashTable) {
        this.delegate = hashTable;
        this.mutableDelegate = hashTable;
    }

    @Override // java.util.Set
    public final boolean add(Object obj) {
        return this.mutableDelegate.add(obj);
    }

    @Override // java.util.Set
    public final boolean addAll(Collection collection) {
        Objects.requireNonNull(collection);
        Iterable iterable = (Iterable) collection;
        HashTable table = this.mutableDelegate;
        int sizeBefore = table.size;
        for (Object element : iterable) {
            // Elements already in the table are skipped, so duplicates in the argument change
            // nothing.
            if (table.contains(element)) {
                continue;
            }
            int index = table.findInsertIndex(element);
            table.elements[index] = element;
            long[] links = table.links;
            // Each link word holds the previous slot in its low 31 bits and the next slot in the
            // 31 bits above. Integer.MAX_VALUE in either field means none, so the new word points
            // back to the old tail and forward to nothing.
            int previousTail = table.tail;
            // Link the element after the current tail
            links[index] = previousTail & 0x7fffffffL | 0x3fffffff80000000L;
            if (previousTail != Integer.MAX_VALUE) {
                // Rewrites the old tail's next field to the new slot while keeping its previous
                // field and top two bits.
                links[previousTail] = (index & 0x7fffffffL) << 31 | links[previousTail] & 0xc00000007fffffffL;
            }
            table.tail = index;
            // A head of Integer.MAX_VALUE means the chain was empty. Example: adding A at slot 5
            // and then B at slot 9 gives head 5 and tail 9, with slot 5 linking forward to 9 and
            // slot 9 back to 5.
            if (table.head == Integer.MAX_VALUE) {
                table.head = index;
            }
        }
        return sizeBefore != table.size;
    }

    @Override // java.util.Set
    public final void clear() {
        this.mutableDelegate.clear();
    }

    @Override // java.util.Set
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.Set
    public final boolean containsAll(Collection collection) {
        Objects.requireNonNull(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.delegate.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MutableObjectSet can be equal, and it is compared by its table; other Set
        // implementations never are.
        if (obj == null || MutableObjectSet.class != obj.getClass()) {
            return false;
        }
        return this.delegate.equals(((MutableObjectSet) obj).delegate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Set
    public final boolean isEmpty() {
        return this.delegate.size == 0;
    }

    @Override // java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override // java.util.Set
    public final boolean remove(Object obj) {
        return this.mutableDelegate.remove(obj);
    }

    @Override // java.util.Set
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        Iterable iterable = (Iterable) collection;
        HashTable table = this.mutableDelegate;
        int sizeBefore = table.size;
        Iterator iterator = iterable.iterator();
        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The probe distance restarts at zero for each element to remove.
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Null hashes as 0. The multiply and shift spread the bits, the low 7 bits are
            // compared against metadata bytes, and the remaining bits, masked by capacity, pick
            // the first slot to probe.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int hashLow = spread & 0x7f;
            int capacity = table.capacity;
            int probeIndex = spread >>> 7 & capacity;
            // Probe the metadata groups for a slot holding the element
            while (true) {
                long[] metadata = table.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // Assembles the eight metadata bytes starting at probeIndex from two words. When
                // shift is 0 the mask term is zero, because a Java shift by 64 would otherwise
                // leave the second word unchanged.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long diff = hashLow * 72340172838076673L ^ group;
                // Sets the high bit of each byte that matches hashLow. A set bit marks only a
                // candidate, so the stored element itself is compared next.
                long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (matches != 0L) {
                        index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                        if (!Intrinsics.areEqual(table.elements[index], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // If no byte passes this test, the search moves on with a step that grows
                        // by 8 each round and wraps through capacity; otherwise the element is
                        // absent.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        table.removeElementAt(index);
                    }
                    continue outer;
                }
            }
        }
        return sizeBefore != table.size;
    }

    @Override // java.util.Set
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        return this.mutableDelegate.retainAll(collection);
    }

    @Override // java.util.Set
    public final int size() {
        return this.delegate.size;
    }

    @Override // java.util.Set
    public final Object[] toArray(Object[] objArr) {
        Objects.requireNonNull(objArr);
        return Await.copyToTypedArray(this, objArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Set
    public final Object[] toArray() {
        return Await.copyToArray(this);
    }
}
