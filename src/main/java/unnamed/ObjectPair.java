/*
 * Serializable pair of two values, either of which may be null, with equality, hashing and a
 * "(first, second)" text form all based on the two values.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equal only to another ObjectPair whose first values are equal and whose second values are
     * equal, where Intrinsics.areEqual lets null match null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) o;
        if (!Intrinsics.areEqual(first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 × hash(first) + hash(second), with null counting as 0; a first value hashing
     * to 2 and a second hashing to 3 give 65.
     */
    @Override
    public final int hashCode() {
        Object first = this.first;
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
