/*
 * Describes a range by Comparable bounds, with an inclusive end and an emptiness test.
 */
package unnamed;

public interface ComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();

    boolean isEmpty();
}
