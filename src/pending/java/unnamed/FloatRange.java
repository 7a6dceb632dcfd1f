/*
 * Closed float range start..endInclusive with value equality, where every empty range equals every
 * other empty range and hashes to -1.
 */
package unnamed;

public final class FloatRange implements ClosedFloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            return isEmpty() ? ((FloatRange) obj).isEmpty() : this.start == ((FloatRange) obj).start && this.endInclusive == ((FloatRange) obj).endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty ranges hash as 31 * hash(start) + hash(endInclusive).
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as !(start <= end) so that NaN bounds also count as empty: 1..NaN and 3..1 are
        // both empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        // Prints as start..end, for example 1.0..2.5.
        return this.start + ".." + this.endInclusive;
    }
}
