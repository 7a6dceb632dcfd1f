/*
 * Immutable pair of two long values with value equality, so it can serve as a hash key. Both
 * halves take part in equality and in the hash.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Both halves use plain long equality.
        return other instanceof LongPair
                && first == ((LongPair) other).first
                && second == ((LongPair) other).second;
    }

    @Override
    public final int hashCode() {
        // Example: first 1 and second 2 give 2 + 1 * 31 = 33, while the swapped pair gives 1 + 2 *
        // 31 = 63, so order matters.
        return Long.hashCode(second) + Long.hashCode(first) * 31;
    }
}
