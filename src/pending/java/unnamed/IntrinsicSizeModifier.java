/*
 * Layout modifier that sizes its content by the content's minimum or maximum intrinsic value, as
 * sizeMode selects. measure asks the source for that intrinsic at the incoming maximum width. It
 * returns constraints whose third and fourth values both equal the result and whose first two span
 * 0 to Integer.MAX_VALUE.
 */
package unnamed;

public final class IntrinsicSizeModifier extends LayoutNodeBase {
    public IntrinsicSizeMode sizeMode;
    public boolean enforceSize;

    @Override
    public final long measure(IntrinsicSource source, long constraints) {
        int bottomSpacing;
        if (this.sizeMode == IntrinsicSizeMode.Min) {
            bottomSpacing = source.minIntrinsic(ConstraintUtils.maxWidth(constraints));
        } else {
            bottomSpacing = source.maxIntrinsic(ConstraintUtils.maxWidth(constraints));
        }
        // A negative intrinsic is clamped to 0; for example, -3 becomes 0.
        if (bottomSpacing < 0) {
            bottomSpacing = 0;
        }
        if (bottomSpacing < 0) {
            Requirements.check("height must be >= 0");
        }
        return ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, bottomSpacing, bottomSpacing);
    }

    @Override
    public final int minIntrinsicWidth(MeasureContext context, IntrinsicSource source, int width) {
        // Returns the selected intrinsic of the source for the given size; context is not used.
        if (this.sizeMode == IntrinsicSizeMode.Min) {
            return source.minIntrinsic(width);
        }
        return source.maxIntrinsic(width);
    }

    @Override
    public final int minIntrinsicHeight(MeasureContext context, IntrinsicSource source, int width) {
        if (this.sizeMode == IntrinsicSizeMode.Min) {
            return source.minIntrinsic(width);
        }
        return source.maxIntrinsic(width);
    }

    @Override
    public final boolean isEnforceSize() {
        return this.enforceSize;
    }
}
