/*
 * Immutable pair of ints with value equality on both fields.
 */
package unnamed;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // Example: (0, 0) hashes to 16337 × 31 = 506447, and (1, 2) hashes to 16338 × 31 + 2 =
        // 506480; int overflow wraps silently.
        return ((this.first + 16337) * 31) + this.second;
    }
}
