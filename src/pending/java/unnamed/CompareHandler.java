/*
 * Comparator whose mode picks a primary comparator, stored in delegate, and a tie-breaker used
 * only when that comparator returns 0. Modes 0, 3 and 4 use a NodeComparator, mode 1 a plain
 * Comparator, and mode 2 another CompareHandler, so handlers can be chained. Any other mode treats
 * delegate as a collection of preferred strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

public final class CompareHandler implements Comparator {

    public final int mode;

    public final Object delegate;

    public CompareHandler(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        Object delegate = this.delegate;
        switch (mode) {
            case 0:
                int compare = ((NodeComparator) delegate).compare(obj, obj2);
                // Ties break on Bookmark names with String.CASE_INSENSITIVE_ORDER, so "abc" and
                // "ABC" still compare equal.
                if (compare == 0) {
                    String name = ((Bookmark) obj).name;
                    String name2 = ((Bookmark) obj2).name;
                    compare = String.CASE_INSENSITIVE_ORDER.compare(name, name2);
                }
                return compare;
            case 1:
                int compare3 = ((Comparator) delegate).compare(obj, obj2);
                if (compare3 == 0) {
                    CacheMarker cacheMarker = ((SortedEntry) obj).marker;
                    CacheMarker cacheMarker2 = ((SortedEntry) obj2).marker;
                    // Markers of equal weight are ordered by index; otherwise they are ordered by
                    // weight with Float.compare, so weights 0.5 and 1.0 give a negative result.
                    if (cacheMarker.getWeight() == cacheMarker2.getWeight()) {
                        compare3 = Intrinsics.compare(cacheMarker.getIndex(), cacheMarker2.getIndex());
                    } else {
                        compare3 = Float.compare(cacheMarker.getWeight(), cacheMarker2.getWeight());
                    }
                }
                return compare3;
            case 2:
                int compare4 = ((CompareHandler) delegate).compare(obj, obj2);
                // Position is the last tie-breaker after the wrapped handler's whole ordering.
                return compare4 == 0 ? ComparisonUtils.compareValues(Integer.valueOf(((SortedEntry) obj).position), Integer.valueOf(((SortedEntry) obj2).position)) : compare4;
            case 3:
                int compare5 = ((NodeComparator) delegate).compare(obj, obj2);
                // Ties fall back to the natural order of the map entries' keys, which must be
                // Comparable or the cast throws.
                return compare5 == 0
                        ? ComparisonUtils.compareValues((Comparable) ((Map.Entry) obj).getKey(), (Comparable) ((Map.Entry) obj2).getKey())
                        : compare5;
            case 4:
                int compare6 = ((NodeComparator) delegate).compare(obj, obj2);
                return compare6 == 0
                        ? ComparisonUtils.compareValues((Comparable) ((Map.Entry) obj).getKey(), (Comparable) ((Map.Entry) obj2).getKey())
                        : compare6;
            default:
                // Two strings in the same group compare in natural String order. For example, with
                // the collection {"b"}, "b" sorts before "a", and "a" sorts before "c".
                Collection collection = (Collection) delegate;
                String str = (String) obj;
                String str2 = (String) obj2;
                // entries contained in the collection sort before all others
                return collection.contains(str) ? !collection.contains(str2) ? -1 : str.compareTo(str2)
                        : collection.contains(str2) ? 1 : str.compareTo(str2);
        }
    }
}
