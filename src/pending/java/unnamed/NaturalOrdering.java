/*
 * Ordering that compares Comparable values in natural order when kind is 0 and in reverse order
 * for any other kind. The shared NATURAL and REVERSE instances return each other from reverse2.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int kind;

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Ordering reverse2() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Calling getClass() on both arguments makes a null argument throw
                // NullPointerException before any comparison.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Swapping the operands reverses the order: compare(1, 2) becomes 2.compareTo(1),
                // a positive result, so 2 sorts first. Identical references return 0 without
                // calling compareTo.
                return comparable3 == comparable4 ? 0 : comparable4.compareTo(comparable3);
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
