/*
 * Wraps one packed long origin value. Center is built from 0.5 on both axes, and equality, hashing
 * and the text form all use only packedValue.
 */
package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class TransformOrigin {
    public static final long Center = TransformOriginKt.TransformOrigin(0.5F, 0.5F);
    public final long packedValue;
    public static final int stable = 0;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares two packed values directly, giving the same answer as equals on wrapped instances
     * without creating them.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        return object instanceof TransformOrigin && this.packedValue == ((TransformOrigin) object).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
