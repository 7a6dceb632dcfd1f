/*
 * A Disposable that keeps a set of pending objects. clearAll walks every occupied slot of that
 * set, reads the items of any ObjectBucket entries, and then empties the set. hasPending starts
 * true.
 */
package unnamed;

public final class DisposableHolder implements Disposable {
    public final ObjectSet pendingSet = new ObjectSet();
    public boolean hasPending = true;
    public boolean isRunning;
    public boolean isDisposed;

    public final void clearAll() {
        ObjectSet objectSet = this.pendingSet;
        Object[] objArr = objectSet.keys;
        long[] jArr = objectSet.metadata;
        // Metadata is read in eight-slot groups up to index length. A one-element array gives a
        // negative length, which skips the walk.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips groups of eight slots that hold no element
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i3 is 8 for every group before the last and 7 for the last group, where i
                    // equals length and (~0)>>>31 is 1.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A tag byte below 128 marks a full slot, whose key sits at the group
                        // index times 8 plus the slot number.
                        if ((255 & j) < 128) {
                            Object t = objArr[(i << 3) + i4];
                            if (t instanceof ObjectBucket) {
                                ObjectBucket objectBucket = (ObjectBucket) t;
                                Object[] objArr2 = objectBucket.items;
                                int i5 = objectBucket.count;
                                for (int i6 = 0; i6 < i5; i6++) {
                                    Object obj = objArr2[i6];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        objectSet.clear();
    }
}
