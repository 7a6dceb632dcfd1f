/*
 * Keeps each segment's running start offset, keyed by segment key, so one segment's length can
 * change and the later offsets move with it. The constructor walks the segments in order and
 * stores position, cumulative offset and length in an IntMap. adjustOffsets then updates one entry
 * and shifts the others in place. offsetLookup is built lazily from this index on first use.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentOffsetIndex {
    public final ArrayList segments;
    public final int startIndex;
    public final ArrayList offsets;
    public final IntMap offsetMap;
    public final LazyValue offsetLookup;
    public int cursor;

    public SegmentOffsetIndex(int startIndex, ArrayList segments) {
        this.segments = segments;
        this.startIndex = startIndex;
        // A negative start index is reported through Checks.fail.
        if (startIndex < 0) {
            Checks.fail("Invalid start index");
        }
        this.offsets = new ArrayList();
        IntMap map = new IntMap();
        int size = segments.size();
        // Offsets accumulate lengths in list order: lengths 10, 20, 30 give offsets 0, 10, 30. A
        // repeated key keeps only the last segment's entry.
        int offset = 0;
        for (int i = 0; i < size; i++) {
            Segment segment = (Segment) this.segments.get(i);
            int key = segment.key;
            int length = segment.length;
            map.put(key, new OffsetEntry(i, offset, length));
            offset += length;
        }
        this.offsetMap = map;
        Initializer0 initializer = new Initializer0(1, this);
        this.offsetLookup = new LazyValue(initializer);
    }

    /**
     * Returns false when segmentId has no entry, otherwise stores newDuration as the length and
     * returns true. Example with offsets 0, 10, 30: resizing the segment at 10 from 20 to 25 gives
     * delta 5, so the entry at 30 moves to 35 and the entry at 0 stays.
     */
    public final boolean adjustOffsets(int segmentId, int newDuration) {
        MapView map = this.offsetMap;
        OffsetEntry entry = (OffsetEntry) map.get(segmentId);
        if (entry != null) {
            int oldOffset = entry.offset;
            int delta = newDuration - entry.length;
            entry.length = newDuration;
            if (delta != 0) {
                // Walks the occupied slots of the map and shifts every entry placed after the resized one.
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // Only words passing this check are scanned byte by byte, and within them
                        // a low byte below 128 marks a slot to visit.
                        if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every word but the last scans 8 slots, and the last one, where i
                            // equals length, scans 7, after which the walk ends. Example: 3
                            // metadata words give length 1, so word 0 scans 8 slots and word 1
                            // scans 7.
                            int iters = 8 - ((~(i - length)) >>> 31);
                            for (int j = 0; j < iters; j++) {
                                if ((255 & word) < 128) {
                                    int slot = (i << 3) + j;
                                    OffsetEntry target = (OffsetEntry) values[slot];
                                    int tOffset = target.offset;
                                    // The resized entry itself is excluded, while other entries at
                                    // its old offset shift too. A shift that would go below zero
                                    // is skipped for that entry.
                                    if (tOffset >= oldOffset && target != entry) {
                                        int newOffset = tOffset + delta;
                                        if (newOffset >= 0) {
                                            target.offset = newOffset;
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (iters != 8) {
                                return true;
                            }
                        }
                        if (i != length) {
                            i++;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
            return true;
        }
        return false;
    }
}
