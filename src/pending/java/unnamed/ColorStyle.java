/*
 * Foreground style holding one packed color value. getColor returns the value, getAlpha derives
 * alpha through ColorFormat, and getBrush is always null. The constructor rejects the value 16
 * through Checks.illegalArgument. Equality and hashCode depend only on the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorStyle implements ForegroundStyle {

    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16 is the unspecified color value.
        if (!(value != 16)) {
            Checks.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorFormat.alpha(this.value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final PaintBrush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long other = ((ColorStyle) obj).value;
        int companion = ColorFormat.COMPANION;
        // Both longs are compared by value, which matches the Long.hashCode used in hashCode.
        return Intrinsics.areEqual(this.value, other);
    }

    @Override
    public final int hashCode() {
        int companion = ColorFormat.COMPANION;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the value through ColorFormat.describe rather than as a raw long.
        return Hashing.concat("ColorStyle(value=", ColorFormat.describe(this.value), ")");
    }
}
