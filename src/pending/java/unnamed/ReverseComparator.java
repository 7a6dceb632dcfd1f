/*
 * Reverses a yc4 comparator's order by calling it with the two arguments swapped, and keeps the
 * wrapped comparator for equality, hashing and display.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends yc4 implements Serializable {
    public final yc4 original;
    
    public ReverseComparator(final yc4 original) {
        super(0);
        this.original = original;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // If the wrapped comparator returns a negative number for (1, 2), this call evaluates
        // compare(2, 1) on it and so gets the opposite sign.
        return this.original.compare(o2, o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof ReverseComparator && this.original.equals(((ReverseComparator)o).original));
    }
    
    @Override
    public final yc4 a() {
        // Hands back the wrapped comparator, which is the reverse of this one.
        return this.original;
    }
    
    @Override
    public final int hashCode() {
        // Negating the hash keeps it apart from the wrapped comparator's hash, except when that
        // hash is 0 or Integer.MIN_VALUE, whose negations are themselves.
        return -this.original.hashCode();
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.original) + ".reverse()";
    }
}
