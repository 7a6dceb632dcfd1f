/*
 * Computes content constraints from a child's minimum or maximum intrinsic width, chosen by
 * sizeMode and measured at the incoming maximum height; both intrinsic width queries follow the
 * same mode.
 */
package unnamed;

public final class IntrinsicWidthNode extends IntrinsicSizeNode {
    public IntrinsicSize sizeMode;
    public boolean fillAvailable;

    @Override
    public final boolean isFillAvailable() {
        return this.fillAvailable;
    }

    @Override
    public final long calculateContentConstraints(Measurable measurable, long j) {
        int i;
        if (sizeMode == IntrinsicSize.Min) {
            // Any mode other than Min uses the maximum intrinsic width.
            i = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
        } else {
            i = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j));
        }
        if (i < 0) {
            i = 0;
        }
        if (i < 0) {
            Checks.reportError("width must be >= 0");
        }
        // Passes the width as both of the first two bounds, with 0 and Integer.MAX_VALUE as the
        // last two; a negative intrinsic width has already been raised to 0.
        return ConstraintsFactory.create(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        // Min and max intrinsic queries return the same mode-selected width, so the node reports
        // one width either way.
        if (sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        if (sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }
}
