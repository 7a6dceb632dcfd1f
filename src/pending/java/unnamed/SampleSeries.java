/*
 * A series of sample lists keyed by time: timesUs holds Long keys in ascending order, and values
 * holds one list at the same index. The binary searches rely on that ordering. appendSamples pairs
 * x and y samples into ChartEntry points, then appends them under a key equal to the previous
 * value count (0, 1, 2, and so on), which keeps the keys sorted. getValues looks up the latest
 * time at or before a query; floorIndex finds the first time strictly after it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SampleSeries implements SeriesView {
    public final ArrayList values;
    public final ArrayList timesUs;

    public SampleSeries() {
        values = new ArrayList<>();
        timesUs = new ArrayList<>();
    }

    public SampleSeries(ArrayList values, ArrayList timesUs) {
        this.values = values;
        this.timesUs = timesUs;
    }

    @Override
    public int size() {
        // The size is the number of time keys, which matches the values count as long as both
        // lists grow together.
        return timesUs.size();
    }

    @Override
    public List getValues(long timeUs) {
        Long key = timeUs;
        int sdkInt = RuntimeInfo.sdkInt;
        // For times [0,1,1,3], a query of 1 returns values[1] (the first of the equal run), 2
        // gives -(-4+2) = 2, and -5 gives -1, which yields the empty list.
        int idx = Collections.binarySearch(timesUs, key);
        if (idx >= 0) {
            // step back to the first entry with the same time
            while (true) {
                int previous = idx - 1;
                if (previous < 0 || ((Comparable) timesUs.get(previous)).compareTo(key) != 0) {
                    break;
                }
                idx = previous;
            }
        } else {
            // last entry before the insertion point
            idx = -(idx + 2);
        }
        return idx == -1 ? Collections.EMPTY_LIST : (List) values.get(idx);
    }

    @Override
    public long getTimeUs(int idx) {
        // The index must lie in [0, size).
        Checks.require(idx >= 0);
        Checks.require(idx < timesUs.size());
        return (Long) timesUs.get(idx);
    }

    @Override
    public int floorIndex(long timeUs) {
        Long key = timeUs;
        int sdkInt = RuntimeInfo.sdkInt;
        int idx = Collections.binarySearch(timesUs, key);
        if (idx < 0) {
            // For times [0,1,1,3], a query of 2 gives ~(-4) = 3.
            idx = ~idx;
        } else {
            int size = timesUs.size();
            // skip every entry with the same time
            while (++idx < size && ((Comparable) timesUs.get(idx)).compareTo(key) == 0) {}
        }
        // For times [0,1,1,3], a query of 1 skips the run and lands on 3; a query of 3 runs past
        // the end to 4, so the result is -1. The method returns the first time strictly after the
        // query.
        return idx < timesUs.size() ? idx : -1;
    }

    public static void appendSamples(SampleSeries $this, Collection xSamples, Collection ySamples) {
        ArrayList values = $this.values;
        Long index = (long) values.size();
        Iterable xIterable = (Iterable) xSamples;
        Iterable yIterable = (Iterable) ySamples;
        Iterator xIterator = xIterable.iterator();
        Iterator yIterator = yIterable.iterator();
        // The capacity is the smaller of the two sizes, with 10 used for an input whose size is
        // unknown.
        ArrayList points = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(xIterable, 10), CollectionsKt.collectionSizeOrDefault(yIterable, 10)));

        // Pairing stops at the shorter input, so 3 x samples and 2 y samples give 2 points and the
        // extra x sample is dropped.
        while (xIterator.hasNext() && yIterator.hasNext()) {
            Object next = xIterator.next();
            Number y = (Number) yIterator.next();
            Number x = (Number) next;
            points.add(new ChartEntry(x.doubleValue(), y.doubleValue(), Integer.valueOf(0), 0));
        }

        // values and timesUs each grow by one, which keeps them the same length.
        values.add(points);
        $this.timesUs.add(index);
    }
}
