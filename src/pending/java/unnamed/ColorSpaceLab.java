/*
 * Color space whose conversions depend on variant. Variant 0 converts between CIE Lab (L in
 * 0..100, a and b in -128..128) and XYZ-style x, y, z, using the three factors in im9.g. Other
 * variants pass components through clamped to -2..2. d and e produce the x, y and z side from
 * three components. f goes the other way and hands the result with alpha to ep3.d.
 */
package unnamed;

public final class ColorSpaceLab extends ao0 {
    // 0 selects the Lab conversion; any other value clamps components to [-2, 2].
    public final int variant;

    /**
     * name, model and id go to the superclass in that order; only variant is kept here.
     */
    public ColorSpaceLab(int id, long model, int variant, String name) {
        super(name, model, id);
        this.variant = variant;
    }

    // Lower bound of the given component.
    @Override
    public final float b(int component) {
        switch (this.variant) {
            default:
                return -2.0f;
            case 0:
                // Component 0 (L) starts at 0; components 1 and 2 (a and b) start at -128.
                return component == 0 ? 0.0f : -128.0f;
        }
    }

    // Upper bound of the given component.
    @Override
    public final float a(int component) {
        switch (this.variant) {
            default:
                return 2.0f;
            case 0:
                // L tops out at 100; a and b top out at 128.
                return component == 0 ? 100.0f : 128.0f;
        }
    }

    // Converts to x and y, packed as two float bit patterns in one long.
    @Override
    public final long d(float x, float y, float z) {
        long high;
        long low;
        switch (this.variant) {
            // Only x and y are clamped; z is ignored because this method returns only the first
            // two components.
            default:
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                // NaN passes the clamps unchanged, because every comparison with NaN is false, and
                // its raw bits are packed as they are.
                high = (long) Float.floatToRawIntBits(x);
                low = (long) Float.floatToRawIntBits(y);
                break;
            case 0:
                // Here x is L and y is a; z (b) is not needed for the first two outputs.
                float lightness = x;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (y < -128.0f) {
                    y = -128.0f;
                }
                // Shared term (L + 16) / 116; for example L = 50 gives 66 / 116 ≈ 0.569.
                float fy = (lightness + 16.0f) / 116.0f;
                // Adds a / 500 (written as 0.002 a) after clamping a to 128; L = 50 with a = 20
                // gives about 0.609.
                float fx = (y > 128.0f ? 128.0f : y) * 0.002f + fy;
                // Inverse of the Lab companding function.
                float x2 = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                // 0.20689656 is 6/29 and 0.13793103 is 4/29. Below the cutoff, the linear segment
                // 3(6/29)² (t − 4/29) is used. L = 50 gives 0.569³ ≈ 0.184.
                float f = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] whitePoint = im9.g;
                high = (long) Float.floatToRawIntBits(x2 * whitePoint[0]);
                low = (long) Float.floatToRawIntBits(f * whitePoint[1]);
                break;
        }
        // x's bits go in the high 32 bits and y's in the low 32; masking low stops a negative y's
        // sign extension from overwriting the high half.
        return (high << 32) | (low & 0xffffffffL);
    }

    // Converts to the z value.
    @Override
    public final float e(float x, float y, float z) {
        switch (this.variant) {
            // Only z is clamped; x and y are ignored in this variant.
            default:
                if (z < -2.0f) {
                    return -2.0f;
                }
                if (z > 2.0f) {
                    return 2.0f;
                }
                return z;
            // Here x is L and z is b; y (a) is not needed for this output.
            case 0:
                float x2 = x;
                if (x2 < 0.0f) {
                    x2 = 0.0f;
                }
                if (x2 > 100.0f) {
                    x2 = 100.0f;
                }
                if (z < -128.0f) {
                    z = -128.0f;
                }
                float z2 = z > 128.0f ? 128.0f : z;
                // Subtracts b / 200 (0.005 b) from (L + 16) / 116. For example L = 50 and b = 0
                // give f ≈ 0.569, so the result is about 0.184 times im9.g[2].
                float f = (x2 + 16.0f) / 116.0f - z2 * 0.005f;
                return (f > 0.20689656f ? f * f * f : 0.12841855f * (f - 0.13793103f)) * im9.g[2];
        }
    }

    // Builds a color in this space from x, y, z and alpha.
    @Override
    public final long f(float x, float y, float z, float alpha, ao0 colorSpace) {
        switch (this.variant) {
            // All three components are clamped to -2..2 and otherwise passed on unchanged.
            default:
                float x2 = x;
                if (x2 < -2.0f) {
                    x2 = -2.0f;
                }
                if (x2 > 2.0f) {
                    x2 = 2.0f;
                }
                float y2 = y;
                if (y2 < -2.0f) {
                    y2 = -2.0f;
                }
                if (y2 > 2.0f) {
                    y2 = 2.0f;
                }
                float z2 = z;
                if (z2 < -2.0f) {
                    z2 = -2.0f;
                }
                if (z2 > 2.0f) {
                    // The early return supplies the clamped z of 2 directly instead of storing it.
                    return ep3.d(x2, y2, 2.0f, alpha, colorSpace);
                }
                return ep3.d(x2, y2, z2, alpha, colorSpace);
            case 0:
                // Each input is divided by its factor in im9.g, companded, and then combined into
                // L, a and b.
                float[] whitePoint = im9.g;
                float xr = x / whitePoint[0];
                float yr = y / whitePoint[1];
                float zr = z / whitePoint[2];
                // Uses the cube root above 216/24389 (0.008856452) and the linear segment 7.787 t
                // + 4/29 below it. This is the inverse of the curve used in d and e.
                float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : (7.787037f * xr) + 0.13793103f;
                float fy;
                if (yr > 0.008856452f) {
                    fy = (float) Math.cbrt(yr);
                } else {
                    fy = (7.787037f * yr) + 0.13793103f;
                }
                float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : (7.787037f * zr) + 0.13793103f;
                // For example a y ratio of 0.184 gives fy ≈ 0.569 and so L ≈ 116 × 0.569 − 16 ≈
                // 50.
                float L = (116.0f * fy) - 16.0f;
                // a and b come from differences of the companded values, so equal ratios give a =
                // b = 0.
                float a3 = 500.0f * (fx - fy);
                float b3 = 200.0f * (fy - fz);
                // Results are clamped to the ranges that b and a report, so out-of-range input
                // lands on the nearest edge.
                if (L < 0.0f) {
                    L = 0.0f;
                }
                if (L > 100.0f) {
                    L = 100.0f;
                }
                if (a3 < -128.0f) {
                    a3 = -128.0f;
                }
                if (a3 > 128.0f) {
                    a3 = 128.0f;
                }
                if (b3 < -128.0f) {
                    b3 = -128.0f;
                }
                if (b3 > 128.0f) {
                    return ep3.d(L, a3, 128.0f, alpha, colorSpace);
                }
                return ep3.d(L, a3, b3, alpha, colorSpace);
        }
    }
}
