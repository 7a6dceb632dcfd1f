/*
 * Holds a read-only list of IntRange values over dBm levels, padded so that values below and above
 * the given ranges are also covered. The constructor removes duplicate ranges, keeping first-seen
 * order. It then adds one range below the smallest start and one above the largest end; gaps
 * between the given ranges are not filled. An empty input yields CellSignalConfig's default range
 * alone. DbmRangesFactory.fromBounds turns boundary values into consecutive ranges and hands them
 * to that constructor. Reads delegate to the padded list, and each of the class's own mutating
 * methods throws UnsupportedOperationException.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.cell.data.settings;

import com.zalrobex.weplansdk.CellSignalConfig;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.UnaryOperator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DbmRanges implements List, KMappedMarker {
    /**
     * Shared entry point for building instances from boundary values; its marker argument is not
     * read.
     */
    public static final DbmRangesFactory factory = new DbmRangesFactory(null);
    private static final Gson gson;
    private static final Type integerListType;
    /**
     * The constructor argument as given, duplicates included; only the constructor reads it, for
     * the emptiness check and the min and max scans.
     */
    private final List bounds;
    /**
     * The padded, deduplicated list that every read method consults.
     */
    private final List ranges;

    static {
        // Built once at class load with Gson's default settings, together with the List<Integer>
        // type below.
        Gson builtGson = new GsonBuilder().create();
        gson = builtGson;
        integerListType = new TypeToken<List<? extends Integer>>() {}.getType();
    }

    public DbmRanges(List bounds) {
        this.bounds = bounds;
        // Map capacity is sized from bounds.size() and is never below 16, so three ranges still
        // get 16 slots.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bounds, 10)), 16);
        Map map = new LinkedHashMap<>(capacity);
        Iterator iterator = bounds.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Keys and values are the same IntRange, so equal ranges (same start and end) collapse
            // to one entry kept at the first one's position; a non-IntRange element throws
            // ClassCastException.
            map.put((IntRange) element, element);
        }
        Collection values = map.values();
        // Copied into an ArrayList so the padding ranges can be inserted at both ends.
        ArrayList result = new ArrayList<>(values);
        if (!this.bounds.isEmpty()) {
            // Cover the values below the lowest and above the highest configured range
            Iterator minIterator = this.bounds.iterator();
            // Scans this.bounds with duplicates included. With a single element, min is that
            // element's getStart().
            Integer min = null;
            if (minIterator.hasNext()) {
                min = ((IntRange) minIterator.next()).getStart();
                while (minIterator.hasNext()) {
                    Integer next = ((IntRange) minIterator.next()).getStart();
                    if (min.compareTo(next) > 0) {
                        min = next;
                    }
                }
            }
            if (min != null) {
                int minValue = min.intValue();
                // Skipped at Integer.MIN_VALUE, where minValue - 1 would wrap to MAX_VALUE. For
                // example, a smallest getStart() of -120 puts IntRange(MIN_VALUE, -121) at index 0.
                if (minValue > Integer.MIN_VALUE) {
                    result.add(0, new IntRange(Integer.MIN_VALUE, minValue - 1));
                }
            }
            // Mirrors the minimum scan, but over getEndInclusive and keeping the larger value.
            Iterator maxIterator = this.bounds.iterator();
            Integer max = null;
            if (maxIterator.hasNext()) {
                max = ((IntRange) maxIterator.next()).getEndInclusive();
                while (maxIterator.hasNext()) {
                    Integer next = ((IntRange) maxIterator.next()).getEndInclusive();
                    if (max.compareTo(next) < 0) {
                        max = next;
                    }
                }
            }
            if (max != null) {
                int maxValue = max.intValue();
                // Skipped at Integer.MAX_VALUE, where maxValue + 1 would wrap. For example, a
                // largest getEndInclusive() of -80 appends IntRange(-79, MAX_VALUE).
                if (maxValue < Integer.MAX_VALUE) {
                    result.add(new IntRange(maxValue + 1, Integer.MAX_VALUE));
                }
            }
        } else {
            // With no ranges there is nothing to pad, so the list holds only the configured
            // default.
            result.add(CellSignalConfig.Companion.getDefault());
        }
        this.ranges = result;
    }

    /**
     * Bit 1 of mask replaces bounds with CollectionsKt.emptyList(). marker is not read.
     */
    public DbmRanges(List bounds, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : bounds);
    }

    /**
     * Counts padding too: fromBounds of [-120, -100, -80] gives two ranges plus two padding
     * entries, so 4.
     */
    public int getSize() {
        return ranges.size();
    }

    @Override
    public IntRange get(int index) {
        // Index 0 is the low padding range whenever the smallest start is above Integer.MIN_VALUE.
        return (IntRange) ranges.get(index);
    }

    public void insertRange(int index, IntRange range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addRange(IntRange range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        // The cast runs before insertRange, so a non-IntRange element throws ClassCastException
        // instead of UnsupportedOperationException; add(Object) and set behave the same way.
        insertRange(index, (IntRange) element);
    }

    @Override
    public boolean add(Object element) {
        return addRange((IntRange) element);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IntRange replaceRange(int index, IntRange range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsRange(IntRange range) {
        // Matches by IntRange equality, so it asks whether this exact range is listed, not whether
        // a dBm value falls inside one.
        return ranges.contains(range);
    }

    public int indexOfRange(IntRange range) {
        return ranges.indexOf(range);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not an IntRange answers false without searching ranges. indexOf and
        // lastIndexOf return -1 the same way.
        if (!(element instanceof IntRange)) {
            return false;
        }
        return containsRange((IntRange) element);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // No type check here: elements of any type go straight to the backing list's containsAll.
        return ranges.containsAll(collection);
    }

    public int lastIndexOfRange(IntRange x) {
        return ranges.lastIndexOf(x);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof IntRange)) {
            return -1;
        }
        return indexOfRange((IntRange) element);
    }

    @Override
    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Walks the padded list, so iteration starts with the low padding range when one was
        // added.
        return ranges.iterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof IntRange)) {
            return -1;
        }
        return lastIndexOfRange((IntRange) element);
    }

    @Override
    public ListIterator listIterator() {
        return ranges.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return ranges.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        return replaceRange(index, (IntRange) element);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator() {
        return ranges.spliterator();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Indexes refer to the padded list, so index 0 may be the low padding range.
        return ranges.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        // Builds the array from this list's own contents, padding ranges included.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        // Prints the padded ranges in Kotlin's start..end form, for example [-2147483648..-121,
        // -120..-101, ...].
        return ranges.toString();
    }

    /**
     * Stateless; reached through the static factory field.
     */
    public static final class DbmRangesFactory {
        private DbmRangesFactory() {}

        public DbmRangesFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds one range per consecutive pair of bounds: [b[i], b[i+1] - 1], except the last
         * pair, which keeps b[last]. For example, [-120, -100, -80] gives IntRange(-120, -101) and
         * IntRange(-100, -80). Bounds are used in the given order, and nothing sorts them or removes
         * duplicates.
         */
        public final DbmRanges fromBounds(List bounds) {
            List ranges = new ArrayList<>();
            // An empty list gives -1 and a single bound gives 0, so the pairing loop runs for
            // neither.
            int last = bounds.size() - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                int nextBound = index == bounds.size() - 2 ? ((Number) bounds.get(next)).intValue()
                        : ((Number) bounds.get(next)).intValue() - 1;
                // Bounds may be any Number and are truncated by intValue, so -100.7 becomes -100.
                ranges.add(new IntRange(((Number) bounds.get(index)).intValue(), nextBound));
            }
            // A single bound v splits the whole int span at v. For example, 5 gives IntRange(MIN_VALUE,
            // 4) and IntRange(5, MAX_VALUE). Each guard drops the half whose v - 1 would wrap. The
            // element is cast to Integer here.
            if (ranges.isEmpty() && bounds.size() == 1) {
                // A null sole element leaves ranges empty, and an empty bounds list does the same,
                // so the constructor falls back to the default range. A lone Long bound throws
                // ClassCastException here, even though the pairing loop accepts any Number.
                Number bound = (Integer) CollectionsKt.firstOrNull(bounds);
                if (bound != null) {
                    int value = bound.intValue();
                    if (value > Integer.MIN_VALUE) {
                        ranges.add(new IntRange(Integer.MIN_VALUE, value - 1));
                    }
                    if (value < Integer.MAX_VALUE) {
                        ranges.add(new IntRange(value, Integer.MAX_VALUE));
                    }
                }
            }
            // The constructor then pads the result: a single bound 5 yields ranges that already
            // touch MIN_VALUE and MAX_VALUE, so nothing is added, while [-120, -100, -80] grows to
            // four entries.
            return new DbmRanges(ranges);
        }
    }
}
