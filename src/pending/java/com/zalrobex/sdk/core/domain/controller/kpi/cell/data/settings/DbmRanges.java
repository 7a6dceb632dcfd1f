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

import unnamed.ab3;
import unnamed.b02;
import unnamed.bo6;
import unnamed.c11;
import unnamed.hr3;
import unnamed.n01;
import unnamed.ps4;
import unnamed.t01;
import unnamed.u01;
import unnamed.vz3;
import unnamed.ya3;

/**
 * List view over the ranges built in the constructor. Every add, remove, set, clear and sort on
 * this class throws UnsupportedOperationException.
 */
public final class DbmRanges implements List, vz3 {
    public static final DbmRangesFactory factory = new DbmRangesFactory(null);
    private static final ya3 gson;
    private static final Type integerListType;
    private final List bounds;
    private final List ranges;

    static {
        ya3 builtGson = new ab3().b();
        gson = builtGson;
        integerListType = new TypeToken<List<? extends Integer>>() {}.getType();
    }

    public DbmRanges(List bounds) {
        this.bounds = bounds;
        int capacity = bo6.f(ps4.e(u01.w(bounds, 10)), 16);
        // Keyed by the element itself, so equal elements collapse into one and stay at the
        // position where they first occurred.
        Map map = new LinkedHashMap<>(capacity);
        Iterator iterator = bounds.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            map.put((hr3) element, element);
        }
        Collection values = map.values();
        ArrayList result = new ArrayList<>(values);
        if (!this.bounds.isEmpty()) {
            // Cover the values below the lowest and above the highest configured range
            Iterator minIterator = this.bounds.iterator();
            // Scans this.bounds with duplicates included. With a single element, min is that
            // element's j().
            Integer min = null;
            if (minIterator.hasNext()) {
                min = ((hr3) minIterator.next()).j();
                while (minIterator.hasNext()) {
                    Integer next = ((hr3) minIterator.next()).j();
                    if (min.compareTo(next) > 0) {
                        min = next;
                    }
                }
            }
            if (min != null) {
                int minValue = min.intValue();
                // Skipped at Integer.MIN_VALUE, where minValue - 1 would wrap to MAX_VALUE. For
                // example, a smallest j() of -120 puts hr3(MIN_VALUE, -121) at index 0.
                if (minValue > Integer.MIN_VALUE) {
                    result.add(0, new hr3(Integer.MIN_VALUE, minValue - 1));
                }
            }
            Iterator maxIterator = this.bounds.iterator();
            Integer max = null;
            if (maxIterator.hasNext()) {
                max = ((hr3) maxIterator.next()).k();
                while (maxIterator.hasNext()) {
                    Integer next = ((hr3) maxIterator.next()).k();
                    if (max.compareTo(next) < 0) {
                        max = next;
                    }
                }
            }
            if (max != null) {
                int maxValue = max.intValue();
                // Skipped at Integer.MAX_VALUE, where maxValue + 1 would wrap. For example, a
                // largest k() of -80 appends hr3(-79, MAX_VALUE).
                if (maxValue < Integer.MAX_VALUE) {
                    result.add(new hr3(maxValue + 1, Integer.MAX_VALUE));
                }
            }
        } else {
            // With empty bounds the only element is CellSignalConfig's default, so ranges is never
            // empty.
            result.add(CellSignalConfig.Companion.getDefault());
        }
        this.ranges = result;
    }

    /**
     * Bit 1 of mask replaces bounds with t01.l(). marker is not read.
     */
    public DbmRanges(List bounds, int mask, b02 marker) {
        this((mask & 1) != 0 ? t01.l() : bounds);
    }

    public int getSize() {
        return ranges.size();
    }

    @Override
    public hr3 get(int index) {
        return (hr3) ranges.get(index);
    }

    /**
     * insertRange, addRange and replaceRange always throw, and add(...) and set(...) route through
     * them.
     */
    public void insertRange(int index, hr3 range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addRange(hr3 range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        insertRange(index, (hr3) element);
    }

    @Override
    public boolean add(Object element) {
        return addRange((hr3) element);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public hr3 replaceRange(int index, hr3 range) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsRange(hr3 range) {
        return ranges.contains(range);
    }

    public int indexOfRange(hr3 range) {
        return ranges.indexOf(range);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not an hr3 answers false without searching ranges. indexOf and
        // lastIndexOf return -1 the same way.
        if (!(element instanceof hr3)) {
            return false;
        }
        return containsRange((hr3) element);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Unlike contains, this applies no type filter and relies on equals within ranges.
        return ranges.containsAll(collection);
    }

    public int lastIndexOfRange(hr3 x) {
        return ranges.lastIndexOf(x);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof hr3)) {
            return -1;
        }
        return indexOfRange((hr3) element);
    }

    @Override
    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return ranges.iterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof hr3)) {
            return -1;
        }
        return lastIndexOfRange((hr3) element);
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
        return replaceRange(index, (hr3) element);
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
        return ranges.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return n01.a(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return n01.b(this, array);
    }

    @Override
    public String toString() {
        return ranges.toString();
    }

    public static final class DbmRangesFactory {
        private DbmRangesFactory() {}

        public DbmRangesFactory(b02 marker) {
            this();
        }

        /**
         * Builds one range per consecutive pair of bounds: [b[i], b[i+1] - 1], except the last
         * pair, which keeps b[last]. For example, [-120, -100, -80] gives hr3(-120, -101) and
         * hr3(-100, -80). Bounds are used in the given order, and nothing sorts them or removes
         * duplicates.
         */
        public final DbmRanges fromBounds(List bounds) {
            List ranges = new ArrayList<>();
            // For empty or single-element bounds, last is at most 0, so the loop does not run.
            int last = bounds.size() - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                int nextBound = index == bounds.size() - 2 ? ((Number) bounds.get(next)).intValue()
                        : ((Number) bounds.get(next)).intValue() - 1;
                ranges.add(new hr3(((Number) bounds.get(index)).intValue(), nextBound));
            }
            // A single bound v splits the whole int span at v. For example, 5 gives hr3(MIN_VALUE,
            // 4) and hr3(5, MAX_VALUE). Each guard drops the half whose v - 1 would wrap. The
            // element is cast to Integer here.
            if (ranges.isEmpty() && bounds.size() == 1) {
                Number bound = (Integer) c11.k0(bounds);
                if (bound != null) {
                    int value = bound.intValue();
                    if (value > Integer.MIN_VALUE) {
                        ranges.add(new hr3(Integer.MIN_VALUE, value - 1));
                    }
                    if (value < Integer.MAX_VALUE) {
                        ranges.add(new hr3(value, Integer.MAX_VALUE));
                    }
                }
            }
            // Empty bounds arrive here with no ranges, so the constructor falls back to the
            // default.
            return new DbmRanges(ranges);
        }
    }
}
