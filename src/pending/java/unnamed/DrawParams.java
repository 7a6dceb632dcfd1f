/*
 * Mutable holder for the density, layout direction, canvas and packed size used when drawing, with
 * value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public DensityScope density;
    public LayoutDirectionKind layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawParams)) {
            return false;
        }
        DrawParams that = (DrawParams) other;
        // Layout direction is compared by reference and the rest through Intrinsics.areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.density, that.density)
                && this.layoutDirection == that.layoutDirection
                && Intrinsics.areEqual(this.canvas, that.canvas)
                && Intrinsics.areEqual(this.size, that.size);
    }

    @Override
    public final int hashCode() {
        // Every field is read directly, so this throws if density, layoutDirection or canvas is
        // null, whereas equals does not.
        int result = density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + canvas.hashCode();
        result = 31 * result + (Long.hashCode(size));
        return result;
    }

    @Override
    public final String toString() {
        // Size is printed through Sizes.format rather than as a raw long.
        return "DrawParams("
                + "density=" + density + ", "
                + "layoutDirection=" + layoutDirection + ", "
                + "canvas=" + canvas + ", "
                + "size=" + Sizes.format(size)
                + ")";
    }
}
