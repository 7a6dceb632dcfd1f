/*
 * Builds outline shapes from a packed size, with width in the high 32 bits and height in the low
 * 32 bits. Kind 0 is a pill whose corner radius is half the width. Kinds 1 and 2 are rectangles
 * stretched by 30 density units turned into pixels, vertically or horizontally. Any other kind is
 * the plain size rectangle, and only kind 3 names itself in toString.
 */
package unnamed;

public final class ShapeFactory implements RequestFactory2 {
    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }

    public static final ShapeFactory Pill = new ShapeFactory(0);
    public static final ShapeFactory LeftTab = new ShapeFactory(1);
    public static final ShapeFactory RightTab = new ShapeFactory(2);

    @Override
    public final ShapeOutline create(long size, DirectionMode direction, DensityScope densityScope) {
        switch (this.kind) {
            case 0:
                // The radius is half the width, packed as equal x and y. For example, width 100
                // gives radius 50 on all four corners.
                float half = Sizes.width(size) / 2.0F;
                long packedHalf = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 4294967295L;
                return new RoundedOutline(AutoRevokeHelper.roundRect(CommonUtils.toRectFromPackedSize(0L, size),
                        packedHalf, packedHalf, packedHalf, packedHalf));
            case 1:
                // The rectangle extends offset above the top and below the bottom.
                float offset = densityScope.toPx(30.0F);
                return new RectOutline(new RectF2(0.0F, -offset, Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 4294967295L)) + offset));
            case 2:
                // The rectangle extends offset past the left and right edges.
                float offset1 = densityScope.toPx(30.0F);
                return new RectOutline(new RectF2(-offset1, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + offset1,
                        Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new RectOutline(CommonUtils.toRectFromPackedSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
