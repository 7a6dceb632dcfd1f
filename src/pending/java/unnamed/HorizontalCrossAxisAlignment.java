/*
 * Wraps one Alignment and adapts it to the CommonUtils dispatchScroll hook. Equality and hash
 * depend only on that alignment, so two wrappers of equal alignments behave as the same key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends CommonUtils {
    public final Alignment alignment;

    public HorizontalCrossAxisAlignment(FloatScale horizontal) {
        this.alignment = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        } else if (!Intrinsics.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) other).alignment)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public int dispatchScroll(int scroll, int remaining, Density unconsumed, Measure width, int depth) {
        // Passes remaining before scroll, the reverse of the incoming order; width and depth are
        // ignored.
        return this.alignment.align(remaining, scroll, unconsumed);
    }

    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
