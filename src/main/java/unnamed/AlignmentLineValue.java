/*
 * Wraps one CallbackHolder as a value type: two instances are equal exactly when their held
 * objects are equal under Intrinsics.areEqual, and hashCode and toString come from the held
 * object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentLineValue {
    public final CallbackHolder alignmentLine;

    public AlignmentLineValue(CallbackHolder alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlignmentLineValue)) {
            return false;
        }
        AlignmentLineValue other = (AlignmentLineValue)o;
        if (!Intrinsics.areEqual(this.alignmentLine, other.alignmentLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when alignmentLine is null, although equals accepts a null
        // holder.
        return this.alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ")";
    }
}
