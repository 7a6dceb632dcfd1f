/*
 * Immutable value pairing an int group with an optional Integer offset, with equality and hashing
 * based on both fields. This makes instances usable as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;

    /**
     * dataOffset may be null. equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final Integer dataOffset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        // Groups are compared first, so the boxed offset is only checked when the groups match.
        if (this.group != objectLocation.group) {
            return false;
        }
        return Intrinsics.areEqual(this.dataOffset, objectLocation.dataOffset);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * group + hash of the offset; for example group 2 with offset 5 gives 62 + 5
        // = 67, and group 2 with a null offset gives 62.
        int hash = Integer.hashCode(this.group) * 31;
        Integer dataOffset = this.dataOffset;
        return hash + (dataOffset != null ? dataOffset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }
}
