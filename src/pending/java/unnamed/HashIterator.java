/*
 * Iterates a segmented hash table of HashEntry chains. It yields MapEntry objects, their keys, or
 * their values, depending on kind. The walk runs from the last segment down to segment 0, through
 * each segment's bucket array from its highest index down, and along each bucket's chain via
 * getNext. The next usable entry is always prefetched into nextExact, so hasNext only checks for
 * null, and next() returns the prefetched entry and then prefetches again. remove() deletes the
 * most recently returned key through the owning table.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class HashIterator implements Iterator {
    public AtomicReferenceArray segmentTable;
    public final HashStrategy owner;
    public int segmentIndex;
    public int entryIndex;
    public HashEntry nextEntry;
    public MapEntry nextExact;
    public MapEntry lastReturned;
    public final int kind;
    public HashSegment segment;

    public HashIterator(HashStrategy owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        // entryIndex starts at -1 so the first advance() skips bucket scanning and moves straight
        // to the segment loop.
        this.segmentIndex = owner.segments.length - 1;
        this.entryIndex = -1;
        advance();
    }

    public final void advance() {
        // Clearing nextExact first means hasNext() turns false when the walk finds nothing
        // further.
        this.nextExact = null;
        if (!advanceInChain()) {
            if (advanceInSegment()) return;
            while (true) {
                int i = this.segmentIndex;
                if (i < 0) return;
                HashStrategy deviceCache = this.owner;
                this.segmentIndex = i - 1;
                HashSegment segment = deviceCache.segments[i];
                this.segment = segment;
                // Empty segments are skipped without reading their tables.
                if (segment.count != 0) {
                    AtomicReferenceArray table = segment.table;
                    this.segmentTable = table;
                    this.entryIndex = table.length() - 1;
                    if (advanceInSegment()) return;
                }
            }
        }
    }

    public final boolean setNextFromEntry(HashEntry entry) {
        HashStrategy deviceCache = this.owner;
        boolean status = true;
        try {
            Object key = entry.getKey();
            // An entry whose key is null is not yielded, and scanning continues past it.
            EntryKind valueReference = (entry.getKey() == null) ? null : EntryKind.VALUE;
            if (valueReference == null) {
                return false;
            }
            this.nextExact = new MapEntry(deviceCache, key, valueReference);
            return status;
        } finally {
            // A read is recorded on the current segment whether or not the entry was usable.
            this.segment.recordRead();
        }
    }

    public final Object nextValue() {
        MapEntry next = nextNode();
        return next;
    }

    public final MapEntry nextNode() {
        MapEntry nextSerializableEntry = this.nextExact;
        if (nextSerializableEntry != null) {
            this.lastReturned = nextSerializableEntry;
            advance();
            return this.lastReturned;
        } else {
            // Reached when nothing is prefetched. null is returned only if that call returns
            // normally.
            ProtoSerialization.throwNoSuchElement();
            return null;
        }
    }

    public final boolean advanceInChain() {
        HashEntry e = this.nextEntry;
        if (e != null) {
            while (true) {
                HashEntry hashEntry = e.getNext();
                this.nextEntry = hashEntry;
                if (hashEntry != null) {
                    if (setNextFromEntry(hashEntry)) return true;
                    e = this.nextEntry;
                } else return false;
            }
        }
        return false;
    }

    public final boolean advanceInSegment() {
        HashEntry e;
        do {
            int i = this.entryIndex;
            // A negative index means this segment's buckets are exhausted, so control returns to
            // advance()'s segment loop.
            if (i < 0) return false;
            AtomicReferenceArray atomicReferenceArray = this.segmentTable;
            this.entryIndex = i - 1;
            e = (HashEntry) atomicReferenceArray.get(i);
            this.nextEntry = e;
        } while (e == null || !setNextFromEntry(e) && !advanceInChain());
        return true;
    }

    @Override
    public final boolean hasNext() {
        return this.nextExact != null;
    }

    @Override
    public Object next() {
        // Kind 1 yields keys, kind 2 yields values, and any other kind yields the MapEntry itself.
        switch (this.kind) {
            case 1:
                return nextNode().key;
            case 2:
                return nextNode().value;
            default:
                return nextValue();
        }
    }

    @Override
    public final void remove() {
        // Fails unless next() has returned an entry since the last remove(). Clearing lastReturned
        // afterward blocks a second remove().
        SliderComposable.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        this.owner.remove(this.lastReturned.key);
        this.lastReturned = null;
    }
}
