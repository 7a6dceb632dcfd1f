package unnamed;

import android.util.Pair;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by kind. Each case casts both arguments to its own type, so
 * a kind used with the wrong elements throws ClassCastException.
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
                    return AppUtils.compareInts(((Bounds) o1).end, bounds.end);
                }
            case 1:
                {
                    // The arguments are reversed, so higher priority sorts first.
                    Format format = (Format) o;
                    return ((Format) o1).priority - format.priority;
                }
            case 2:
                {
                    // Arguments are reversed, so higher scores come first.
                    ScoredEntry entry = (ScoredEntry) o;
                    return Integer.compare(((ScoredEntry) o1).score, entry.score);
                }
            case 3:
                {
                    // Reversed order, so larger second values come first.
                    Pair pair = (Pair) o;
                    long longValue = ((Number) ((Pair) o1).second).longValue();
                    Object second = pair.second;
                    return (int) (longValue - ((Number) second).longValue());
                }
            case 4:
                {
                    // Reversed order, so the most recently modified file comes first.
                    File file = (File) o;
                    return Long.compare(((File) o1).lastModified(), file.lastModified());
                }
            case 5:
                {
                    // Reversed lexicographic order by file name.
                    File file = (File) o;
                    return ((File) o1).getName().compareTo(file.getName());
                }
            case 6:
                {
                    File file = (File) o;
                    File file1 = (File) o1;
                    // Only the first NameLengthHolder.length characters are compared. A name
                    // shorter than that makes substring throw StringIndexOutOfBoundsException.
                    String name = file.getName();
                    int length = NameLengthHolder.length;
                    return name.substring(0, length).compareTo(file1.getName().substring(0, length));
                }
            case 7:
                {
                    // -1 sorts before every other value
                    Integer num = (Integer) o;
                    // Two -1 values compare equal, because i stays 0.
                    Integer num2 = (Integer) o1;
                    if (num.intValue() == -1) {
                        if (num2.intValue() != -1) {
                            i = -1;
                        }
                    } else if (num2.intValue() == -1) {
                        i = 1;
                    } else {
                        i = num.intValue() - num2.intValue();
                    }
                    return i;
                }
            case 8:
                {
                    // Every pair compares equal, so a stable sort keeps the input order.
                    Integer num3 = (Integer) o;
                    Integer num4 = (Integer) o1;
                    return 0;
                }
            case 9:
                {
                    // Shorter arrays sort first. Arrays of equal length are compared byte by byte
                    // as signed values, so (byte) 0x80 (-128) sorts before 0x01. Equal contents
                    // return 0.
                    byte[] bArr = (byte[]) o;
                    byte[] bArr2 = (byte[]) o1;
                    if (bArr.length == bArr2.length) {
                        for (int index = 0; index < bArr.length; index++) {
                            byte b = bArr[index];
                            byte b2 = bArr2[index];
                            if (b != b2) {
                                return b - b2;
                            }
                        }
                        return i;
                    }
                    i = bArr.length - bArr2.length;
                    return i;
                }
            case 10:
                {
                    OrderedEntry entry = (OrderedEntry) o;
                    OrderedEntry entry1 = (OrderedEntry) o1;
                    return AppUtils.compareInts(entry.order, entry1.order);
                }
            case 11:
                {
                    // Orders by span length end - start, shortest first. For example, 3..10
                    // (length 7) sorts after 0..5 (length 5).
                    RangeSpan rangeSpan = (MarkedRange) o;
                    RangeSpan rangeSpan2 = (MarkedRange) o1;
                    return rangeSpan.end - rangeSpan.start - (rangeSpan2.end - rangeSpan2.start);
                }
            case 12:
                {
                    CacheMarker cacheMarker = (CacheMarker) o;
                    CacheMarker cacheMarker2 = (CacheMarker) o1;
                    // Depth is compared ascending, and getOrder breaks ties. A NaN depth never
                    // equals itself, so Float.compare handles it and sorts it last.
                    float f = cacheMarker.nodeState.properties.depth;
                    float f2 = cacheMarker2.nodeState.properties.depth;
                    return f == f2 ? AppUtils.compareInts(cacheMarker.getOrder(), cacheMarker2.getOrder()) : Float.compare(f, f2);
                }
            case 13:
                {
                    SortableItem item = (SortableItem) o;
                    SortableItem item1 = (SortableItem) o1;
                    return AppUtils.compareInts(item.drawOrder, item1.drawOrder);
                }
            case 14:
                // Delegates to ComparatorHolder.comparison, which must return a Number.
                return ((Number) ComparatorHolder.comparison.invoke(o, o1)).intValue();
            case 15:
                {
                    NamedValue value = (NamedValue) o;
                    NamedValue value1 = (NamedValue) o1;
                    return ((NamedEntry) value).name.compareTo(((NamedEntry) value1).name);
                }
            case 16:
                {
                    RankedEntry rankedEntry = (RankedEntry) o;
                    RankedEntry rankedEntry2 = (RankedEntry) o1;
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
                    return Integer.compare(wrappedEntry.entry.index, wrappedEntry2.entry.index);
                }
            default:
                {
                    // Used for kind 19 and any other unlisted kind: ascending timestamp.
                    TimedEntry timedEntry = (TimedEntry) o;
                    TimedEntry timedEntry2 = (TimedEntry) o1;
                    return Long.compare(timedEntry.timestamp, timedEntry2.timestamp);
                }
        }
    }
}
