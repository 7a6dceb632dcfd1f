/*
 * Maps values through an owner's encode or decode function, clamping to the owner's range on the
 * encoded side.
 */
package unnamed;

public final class RangeMapper implements CurveEvaluator {

    public final int variant;
    public final RangeOwner owner;

    public RangeMapper(RangeOwner rangeOwner, int i) {
        this.variant = i;
        this.owner = rangeOwner;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            // Variant 0 encodes then clamps, so with range 0 to 1 an encoded 1.4 becomes 1.0;
            // other variants clamp before decoding.
            case 0:
                RangeOwner rangeOwner = this.owner;
                return BuildUtils.clamp(rangeOwner.encode.apply(d), rangeOwner.min, rangeOwner.max);
            default:
                RangeOwner rangeOwner2 = this.owner;
                return rangeOwner2.decode.apply(BuildUtils.clamp(d, rangeOwner2.min, rangeOwner2.max));
        }
    }
}
