/*
 * Keeps an ordered list of Sample2 buckets plus a cursor, and turns a slice of those buckets into
 * a SampleStatistics. currentSegment cuts the list at the cursor. The static trimmedSegment cuts
 * before the first bucket with a positive amount and, when flagged, after the last such bucket.
 * Both sum the amounts of the dropped leading buckets and pass that sum with the start index, so
 * the statistics know what was left out. Subclasses receive completion, progress and error
 * callbacks.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

public abstract class SampleBuffer {
    public final long timestamp;
    public final TriggerTime activeBucket;
    public TriggerTime pendingBucket;
    public final ArrayList buckets;
    public int cursor;

    public abstract void onComplete();
    public abstract void onProgress(long time, long amount, long bytes, long durationMillis, double progress, int status);
    public abstract void onError(SnapshotProgress reason, Throwable t);

    public SampleBuffer(long timestamp) {
        this.timestamp = timestamp;
        this.activeBucket = new TriggerTime(true);
        this.pendingBucket = new TriggerTime(true);
        this.buckets = new ArrayList();
    }

    /**
     * Copies each bucket's amount into a new list of Long, in bucket order.
     */
    public final ArrayList getBucketValues() {
        ArrayList buckets = this.buckets;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(buckets, 10));
        int size = buckets.size();
        int i = 0;
        while (i < size) {
            Object o = buckets.get(i);
            i++;
            arrayList.add(Long.valueOf(((Sample2) o).amount));
        }
        return (arrayList);
    }

    public final SampleStatistics currentSegment() {
        long skipped = 0L;
        // cursor must lie between 0 and the bucket count, or subList throws
        // IndexOutOfBoundsException. For example, amounts 3, 0, 5, 2 with cursor 2 give skipped 3
        // and the segment 5, 2 at offset 2.
        Iterator iterator = this.buckets.subList(0, this.cursor).iterator();
        while (iterator.hasNext()) {
            skipped += ((Sample2) iterator.next()).amount;
        }
        return new SampleStatistics(this, this.buckets.subList(
            this.cursor, this.buckets.size()), this.cursor, skipped);
    }

    // bit 2 of flags also trims trailing empty buckets
    public static SampleStatistics trimmedSegment(SampleBuffer buffer, int flags) {
        boolean trimEnd = (flags & 2) != 0;
        ArrayList buckets = buffer.buckets;
        // When no bucket is positive, the start stays at 0 and nothing is skipped.
        int firstNonzero = 0;
        for (int i = 0; i < buckets.size(); i++) {
            if (((Sample2) buckets.get(i)).amount > 0L) {
                firstNonzero = i;
                break;
            }
        }
        // Example with amounts 0, 0, 4, 0, 7, 0: the start is 2. The end is 5 with flag 2, giving
        // the segment 4, 0, 7, and 6 without it, giving 4, 0, 7, 0.
        int lastNonzero = buckets.size();
        if (trimEnd) {
            for (int i = buckets.size() - 1; -1 < i; i--) {
                if (((Sample2) buckets.get(i)).amount > 0L) {
                    lastNonzero = Math.min(i + 1, buckets.size());
                    break;
                }
            }
        }
        long skipped = 0L;
        for (Object o : buckets.subList(0, firstNonzero)) {
            skipped += ((Sample2) o).amount;
        }
        // The segment is an ArrayList.subList view, so later structural changes to buckets
        // invalidate it.
        List segment = buckets.subList(firstNonzero, lastNonzero);
        return (new SampleStatistics(buffer, segment, firstNonzero, skipped));
    }
}
