/*
 * Orders elements by a field that the kind selects, for kinds 0, 1, 2, 6 and 10 to 18; every other
 * kind uses a timestamp comparison. Kinds 0 to 2 swap the arguments so the largest comes first.
 * Kind 14 leaves the order to a shared function, and the remaining kinds sort ascending by
 * comparing the first argument with the second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Pair;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by kind. Each case casts both arguments to its own type, so
 * a kind used with the wrong elements throws ClassCastException. Kinds 3, 4, 5, 7, 8 and 9 are built
 * in src/main/java/unnamed/SortComparator2.java.
 */
public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    Bounds bounds = (Bounds) o;
                    // Larger end first: when o has end 9 and o1 has end 4, compare(4, 9) is -1, so
                    // o sorts earlier.
                    return Intrinsics.compare(((Bounds) o1).end, bounds.end);
                }
            case 1:
                {
                    Format format = (Format) o;
                    // Descending by priority through subtraction: o at 2 and o1 at 7 give 5, which
                    // puts o1 first.
                    return ((Format) o1).priority - format.priority;
                }
            case 2:
                {
                    ScoredEntry entry = (ScoredEntry) o;
                    // Descending by score; Integer.compare keeps extreme scores from wrapping
                    // around.
                    return Integer.compare(((ScoredEntry) o1).score, entry.score);
                }
            case 6:
                {
                    File file = (File) o;
                    File file1 = (File) o1;
                    String name = file.getName();
                    int length = NameLengthHolder.length;
                    // Compares only the first NameLengthHolder.length characters of each name; a
                    // name shorter than that makes substring throw
                    // StringIndexOutOfBoundsException.
                    return name.substring(0, length).compareTo(file1.getName().substring(0, length));
                }
            case 10:
                {
                    OrderedEntry entry = (OrderedEntry) o;
                    OrderedEntry entry1 = (OrderedEntry) o1;
                    return Intrinsics.compare(entry.order, entry1.order);
                }
            case 11:
                {
                    RangeSpan rangeSpan = (MarkedRange) o;
                    RangeSpan rangeSpan2 = (MarkedRange) o1;
                    // Ascending by span length, end minus start: spans 2 to 7 and 1 to 4 give 5 -
                    // 3 = 2, so the longer span sorts after the shorter.
                    return rangeSpan.end - rangeSpan.start - (rangeSpan2.end - rangeSpan2.start);
                }
            case 12:
                {
                    CacheMarker cacheMarker = (CacheMarker) o;
                    CacheMarker cacheMarker2 = (CacheMarker) o1;
                    float f = cacheMarker.nodeState.properties.depth;
                    float f2 = cacheMarker2.nodeState.properties.depth;
                    // Lower depth comes first; equal depths fall back to getOrder, so ties still
                    // get a defined order.
                    return f == f2 ? Intrinsics.compare(cacheMarker.getOrder(), cacheMarker2.getOrder()) : Float.compare(f, f2);
                }
            case 13:
                {
                    SortableItem item = (SortableItem) o;
                    SortableItem item1 = (SortableItem) o1;
                    return Intrinsics.compare(item.drawOrder, item1.drawOrder);
                }
            case 14:
                // Kind 14 delegates to the shared two-argument function and unboxes its Number
                // result.
                return ((Number) ComparatorHolder.comparison.invoke(o, o1)).intValue();
            case 15:
                {
                    NamedValue value = (NamedValue) o;
                    NamedValue value1 = (NamedValue) o1;
                    // Both arguments are cast to NamedEntry to reach name, so they must actually
                    // be NamedEntry instances.
                    return ((NamedEntry) value).name.compareTo(((NamedEntry) value1).name);
                }
            case 16:
                {
                    RankedEntry rankedEntry = (RankedEntry) o;
                    RankedEntry rankedEntry2 = (RankedEntry) o1;
                    // Ascending by rank through subtraction; kind 17 orders the same class by
                    // weight instead.
                    return rankedEntry.rank - rankedEntry2.rank;
                }
            case 17:
                {
                    RankedEntry rankedEntry3 = (RankedEntry) o;
                    RankedEntry rankedEntry4 = (RankedEntry) o1;
                    return Float.compare(rankedEntry3.weight, rankedEntry4.weight);
                }
            case 18:
                {
                    WrappedEntry wrappedEntry = (WrappedEntry) o;
                    WrappedEntry wrappedEntry2 = (WrappedEntry) o1;
                    // Compares the index of each wrapper's inner entry, so wrappers around entries
                    // with equal indexes tie.
                    return Integer.compare(wrappedEntry.entry.index, wrappedEntry2.entry.index);
                }
            // Reached by kinds 19 and above, negative kinds, and kinds 3, 4, 5, 7, 8 and 9, none
            // of which has a case in this class; all of them cast both arguments to TimedEntry.
            default:
                {
                    TimedEntry timedEntry = (TimedEntry) o;
                    TimedEntry timedEntry2 = (TimedEntry) o1;
                    return Long.compare(timedEntry.timestamp, timedEntry2.timestamp);
                }
        }
    }
}
