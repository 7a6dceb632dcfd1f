/*
 * One lockable segment of a concurrent hash table. put and resize run under the segment's own
 * ReentrantLock, while findEntry reads the volatile table and count without locking. Chains are
 * built, copied and updated through strategy.entryFactory, and keys are matched with
 * strategy.keyEquivalence. Every 64th recordRead, or any read that meets an entry whose key is
 * gone, tries to run the subclass's pending tasks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class HashSegment extends ReentrantLock {
    public volatile int count;
    public int modCount;
    public final HashStrategy strategy;
    public int threshold;
    public volatile AtomicReferenceArray table;
    /**
     * Counts recordRead calls since the last drain; drainReadBuffer resets it to 0.
     */
    public final AtomicInteger writeCounter = new AtomicInteger();

    public HashSegment(HashStrategy strategy, int initialCapacity) {
        this.strategy = strategy;
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(initialCapacity);
        // A put that would push count above three quarters of capacity resizes first, so a
        // capacity of 16 gives a threshold of 12. Masks use length - 1, which reaches every bucket
        // only when the capacity is a power of two.
        this.threshold = (atomicReferenceArray.length() * 3) / 4;
        this.table = atomicReferenceArray;
    }

    public final void drainReadBuffer() {
        // tryLock lets a busy segment skip the drain instead of waiting. Inside put the same
        // thread already holds the lock, so the reentrant tryLock succeeds.
        if (tryLock()) {
            try {
                runPendingTasks();
                this.writeCounter.set(0);
                unlock();
            } catch (Throwable th) {
                unlock();
                throw th;
            }
        }
    }

    public final void setEntryValue(HashEntry entry, Object obj) {
        this.strategy.entryFactory.setValue(getSegment(), entry, obj);
    }

    public final void cleanUpCollected() {
        if (tryLock()) {
            try {
                runPendingTasks();
            } finally {
                unlock();
            }
        }
    }

    public final HashEntry findEntry(int index, Object key) {
        Object key2;
        if (this.count != 0) {
            AtomicReferenceArray atomicReferenceArray = this.table;
            // index serves as the full hash: it picks the bucket and must equal the entry's stored
            // hash.
            for (HashEntry entry = (HashEntry) atomicReferenceArray.get((atomicReferenceArray.length() - 1) & index); entry != null; entry = entry.getNext()) {
                if (entry.getHash() == index) {
                    key2 = entry.getKey();
                    // A null key marks an entry whose key is gone; it triggers a cleanup attempt,
                    // and the walk continues.
                    if (key2 == null) {
                        cleanUpCollected();
                    } else if (this.strategy.keyEquivalence.equivalent(key, key2)) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

    public abstract HashSegment getSegment();

    public void onCleanup() {
    }

    public void runPendingTasks() {
    }

    public final void recordRead() {
        // Because each drain resets the counter to 0, the next drain is tried on the 64th read
        // after it, since 64 & 63 is 0.
        if ((this.writeCounter.incrementAndGet() & 63) == 0) {
            drainReadBuffer();
        }
    }

    // Returns EntryMarker.VALUE if the key was already present, otherwise null
    public final Object put(Object key, boolean onlyIfUnset, Object newValue, int hash) {
        lock();
        try {
            drainReadBuffer();
            int i2 = this.count + 1;
            // The check runs before the key lookup, so even a put that replaces a value can grow
            // the table. With capacity 16 and 12 entries, 13 exceeds 12, so the table doubles to
            // 32 with a threshold of 24. count + 1 is recomputed because resize may drop entries.
            if (i2 > this.threshold) {
                resize();
                i2 = this.count + 1;
            }
            AtomicReferenceArray atomicReferenceArray = this.table;
            int length = (atomicReferenceArray.length() - 1) & hash;
            HashEntry first = (HashEntry) atomicReferenceArray.get(length);
            for (HashEntry result = first; result != null; result = result.getNext()) {
                Object entryKey = result.getKey();
                if (result.getHash() == hash && entryKey != null && this.strategy.keyEquivalence.equivalent(key, entryKey)) {
                    EntryMarker marker = EntryMarker.VALUE;
                    if (onlyIfUnset) {
                        return marker;
                    }
                    this.modCount++;
                    setEntryValue(result, newValue);
                    return marker;
                }
            }
            this.modCount++;
            // The new entry becomes the bucket head and points to the old head; count is written
            // only after the slot is set.
            HashEntry hashEntry = this.strategy.entryFactory.newEntry(getSegment(), key, hash, first);
            setEntryValue(hashEntry, newValue);
            atomicReferenceArray.set(length, hashEntry);
            this.count = i2;
            return null;
        } finally {
            unlock();
        }
    }

    public final HashEntry removeRange(HashEntry start, HashEntry end) {
        int removedCount = this.count;
        // Entries from start up to but not including end are copied, in reverse order, in front of
        // end's successor, so end drops out. For A→B→C→D with start A and end C, the result is
        // B'→A'→D. count falls only for copies that come back null.
        HashEntry newRemoved = end.getNext();
        for (HashEntry entry = start; entry != end; entry = entry.getNext()) {
            HashEntry newEntry = this.strategy.entryFactory.copyEntry(getSegment(), entry, newRemoved);
            if (newEntry != null) {
                newRemoved = newEntry;
            } else {
                --removedCount;
            }
        }
        this.count = removedCount;
        return newRemoved;
    }

    // Doubles the table; the trailing run of entries that share a new bucket is reused as is
    public final void resize() {
        AtomicReferenceArray oldTable = this.table;
        int oldCapacity = oldTable.length();
        if (oldCapacity >= 1073741824) {
            return;
        }
        int removedCount = this.count;
        AtomicReferenceArray newTable = new AtomicReferenceArray(oldCapacity << 1);
        this.threshold = (newTable.length() * 3) / 4;
        int newMask = newTable.length() - 1;
        int i = 0;
        while (i < oldCapacity) {
            HashEntry hashEntry = (HashEntry) oldTable.get(i);
            if (hashEntry != null) {
                HashEntry hashEntry2 = hashEntry.getNext();
                int index = hashEntry.getHash() & newMask;
                if (hashEntry2 == null) {
                    newTable.set(index, hashEntry);
                } else {
                    HashEntry hashEntry3 = hashEntry;
                    // Finds the final run of entries that share one new bucket and places that
                    // tail unchanged. With hashes 5, 21, 5 and new mask 31, the tail is the last
                    // entry, at bucket 5, and the first two are copied into buckets 5 and 21.
                    while (hashEntry2 != null) {
                        int nextIndex = hashEntry2.getHash() & newMask;
                        if (nextIndex != index) {
                            hashEntry3 = hashEntry2;
                            index = nextIndex;
                        }
                        hashEntry2 = hashEntry2.getNext();
                    }
                    newTable.set(index, hashEntry3);
                    HashEntry hashEntry4 = hashEntry;
                    while (true) {
                        if (hashEntry4 == hashEntry3) {
                            break;
                        }
                        int index2 = hashEntry4.getHash() & newMask;
                        HashEntry currentEntry = (HashEntry) newTable.get(index2);
                        HashEntry newEntry = this.strategy.entryFactory.copyEntry(getSegment(), hashEntry4, currentEntry);
                        if (newEntry != null) {
                            newTable.set(index2, newEntry);
                        } else {
                            --removedCount;
                        }
                        hashEntry4 = hashEntry4.getNext();
                    }
                }
            }
            ++i;
        }
        // The old table is never written during resize, so readers still holding it see whole
        // chains until this swap.
        this.table = newTable;
        this.count = removedCount;
    }
}
