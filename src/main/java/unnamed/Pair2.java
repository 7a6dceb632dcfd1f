/*
 * Holds two values as a pair, with null-safe equality and hashing over both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Calls equals on the arguments, so both must be non-null.
     */
    public final boolean matches(Object first, Object second) {
        return first.equals(this.first) && second.equals(this.second);
    }

    public boolean equals(Object other) {
        if (other instanceof Pair2) {
            Pair2 other_ = (Pair2) other;
            return Intrinsics.areEqual(this.first, other_.first) && Intrinsics.areEqual(this.second, other_.second);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null component counts as 0. For example, (null, null) hashes to 31*0+0 = 0.
        int result1 = this.first != null ? this.first.hashCode() : 0;
        int result = (31 * result1) + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }
}
