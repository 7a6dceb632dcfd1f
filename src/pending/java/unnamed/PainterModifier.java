/*
 * Sizes and draws a painter within the layout constraints it receives. computeScaledSize combines
 * the constraints with the painter's intrinsic size, read through painter.d(), into the
 * constraints used to measure the wrapped content. The four single-int methods and the measure
 * method b all go through it. i0 repeats the same scaling against the draw area, shifts by the
 * alignment offset, paints, then shifts back. Sizes are longs packing two floats, with the width
 * in the high half.
 */
package unnamed;

public final class PainterModifier extends ht3 implements b43, kh1 {
    public ag4 painter;
    public boolean sizeToIntrinsics;
    public zc alignment;
    public jw0 scaleCalculator;
    public float alpha;
    public b70 colorFilter;

    // Sizes pack width bits in the high 32 bits and height bits in the low 32 bits;
    // 9205357640488583168L packs NaN for both.
    public static boolean isHeightFinite(long size) {
        // Rejects the all-NaN sentinel first. It then clears the sign bit of the low-half float
        // and requires it to be below the exponent-all-ones pattern, which holds only for finite
        // heights: a height of 100 passes, while an infinite or NaN height fails.
        return !lq5.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }

    public static boolean isWidthFinite(long size) {
        return !lq5.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final boolean D0() {
        return false;
    }

    public final boolean shouldSizeToIntrinsics() {
        // True only when sizeToIntrinsics is set and the painter's size is not the all-NaN
        // sentinel; a painter with one finite side and one non-finite side still counts.
        return this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L;
    }

    public final long computeScaledSize(long constraints) {
        long result;
        boolean fixedWidth = mv0.d(constraints) && mv0.c(constraints);
        boolean fixedHeight = mv0.f(constraints) && mv0.e(constraints);
        // The painter-based path runs when the height is not fixed and either intrinsics are
        // wanted or the width is not fixed; otherwise the result is rebuilt from the incoming
        // constraints alone.
        if ((shouldSizeToIntrinsics() || !fixedWidth) && !fixedHeight) {
            long intrinsicSize = this.painter.d();
            // A non-finite intrinsic side is replaced by a value taken from the constraints, so a
            // painter reporting a NaN width still gives an integer width.
            int intrinsicWidth = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : mv0.j(constraints);
            int intrinsicHeight = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : mv0.i(constraints);
            int width = ov0.g(intrinsicWidth, constraints);
            int height = ov0.f(intrinsicHeight, constraints);
            // Packs both ints as floats, width in the high 32 bits; for width 200 and height 100
            // this is floatToRawIntBits(200f) shifted up, ORed with the bits of 100f, and the mask
            // keeps a negative height from filling the high half.
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            if (shouldSizeToIntrinsics()) {
                float srcWidth = !isWidthFinite(this.painter.d()) ? Float.intBitsToFloat((int) (size >> 32))
                        : Float.intBitsToFloat((int) (this.painter.d() >> 32));
                float srcHeight = !isHeightFinite(this.painter.d()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                        : Float.intBitsToFloat((int) (this.painter.d() & 0xffffffffL));
                long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
                // A zero side in the clamped size forces size 0, so the scale call is never made
                // with an empty target.
                if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0F) {
                    size = 0L;
                } else {
                    size = gl3.a0(srcSize, this.scaleCalculator.d(srcSize, size));
                }
            }
            result = mv0.a(constraints, ov0.g(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0,
                    ov0.f(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), constraints), 0, 10);
        } else {
            result = mv0.a(constraints, mv0.h(constraints), 0, mv0.g(constraints), 0, 10);
        }
        return result;
    }

    /**
     * Each of the four single-int methods defers to the wrapped measurable unless sizing to
     * intrinsics. In that case it returns the larger of the side derived from computeScaledSize
     * and the measurable's own answer, so the result is never below the child's.
     */
    @Override
    public final int d(ah3 scope, bn3 measurable, int height) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.s(height);
        }
        return Math.max(mv0.j(computeScaledSize(ov0.b(0, 0, 0, height, 7))), measurable.s(height));
    }

    @Override
    public final int m0(ah3 scope, bn3 measurable, int height) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.l(height);
        }
        return Math.max(mv0.j(computeScaledSize(ov0.b(0, 0, 0, height, 7))), measurable.l(height));
    }

    @Override
    public final int V(ah3 scope, bn3 measurable, int width) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.b(width);
        }
        return Math.max(mv0.i(computeScaledSize(ov0.b(0, width, 0, 0, 13))), measurable.b(width));
    }

    @Override
    public final int d0(ah3 scope, bn3 measurable, int width) {
        if (!shouldSizeToIntrinsics()) {
            return measurable.S(width);
        }
        return Math.max(mv0.i(computeScaledSize(ov0.b(0, width, 0, 0, 13))), measurable.S(width));
    }

    @Override
    public final hn3 b(in3 scope, bn3 measurable, long constraints) {
        // Measures with the scaled constraints and passes the placeable's a and b on as the width
        // and height, so the reported size is whatever the child measured to.
        qm4 placeable = measurable.x(computeScaledSize(constraints));
        int width = placeable.a;
        int height = placeable.b;
        ef placement = new ef(placeable, 5);
        return scope.F(width, height, bo1.a, placement);
    }

    @Override
    public final void i0(l43 scope) {
        xd0 drawScope = scope.a;
        long intrinsicSize = this.painter.d();
        // For each side, the source size takes the painter's finite intrinsic value and otherwise
        // falls back to the draw area's, so a painter with no intrinsic width fills the area's
        // width.
        float srcWidth = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
                : Float.intBitsToFloat((int) (drawScope.g() >> 32));
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
        long scaledSize;
        if (Float.intBitsToFloat((int) (drawScope.g() >> 32)) == 0.0F
                || Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) == 0.0F) {
            scaledSize = 0L;
        } else {
            scaledSize = gl3.a0(srcSize, this.scaleCalculator.d(srcSize, drawScope.g()));
        }
        long offset = this.alignment.a((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (drawScope.g() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL))) & 0xffffffffL, scope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((e85) drawScope.b.a).P(dx, dy);
        // P(dx, dy) before painting and P(-dx, -dy) in finally bracket painter.c, so the shift is
        // undone even if painting throws.
        try {
            this.painter.c(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((e85) drawScope.b.a).P(-dx, -dy);
        }
        scope.a();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
