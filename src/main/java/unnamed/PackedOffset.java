/*
 * Does offset arithmetic directly on the packed long through static methods, while an instance
 * only wraps the long for equality, hashing and display. Each operation unpacks both halves with
 * Float.intBitsToFloat, works in float, and repacks them with floatToRawIntBits. The y bits are
 * masked to 32 bits so that the sign extension of a negative y cannot overwrite x.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Two floats packed into one long: x in the high 32 bits, y in the low 32 bits. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /**
     * Bit 0 of mask keeps the stored x, and otherwise x becomes 0. Bit 1 keeps the stored y, and
     * otherwise the y argument is used. For example, mask 1 with y 5 gives (stored x, 5), and mask
     * 0 gives (0, 5).
     */
    public static long copyWith(long packed, int mask, float y) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * A divisor of zero follows float rules and yields infinities or NaN in the halves rather than
     * an exception.
     */
    public static final long divide(long packed, float divisor) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (((long) Float.floatToRawIntBits(x / divisor)) << 32) | (((long) Float.floatToRawIntBits(y / divisor)) & 4294967295L);
    }

    /**
     * Compares raw bits, so two NaN halves with identical bits match, while 0.0 and -0.0 do not.
     */
    public static final boolean isSame(long packed, long other) {
        return packed == other;
    }

    /**
     * The squares are summed in float before the square root. For example, (3, 4) gives 5.
     */
    public static final float magnitude(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Subtracts other from packed half by half: (5, 2) minus (1, 3) gives (4, -1).
     */
    public static final long subtract(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & other));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static final long add(long packed, long other) {
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + Float.intBitsToFloat((int) (packed & 4294967295L));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static final long scale(long packed, float factor) {
        float x = factor * Float.intBitsToFloat((int) (packed >> 32));
        float y = factor * Float.intBitsToFloat((int) (packed & 4294967295L));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Matches on raw bits exactly as isSame does.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedOffset) && this.packed == ((PackedOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }

    public static String toDisplayString(long packed) {
        // Unspecified is stored as NaN in both halves; the mask ignores the sign bits
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            // Each half is printed with one digit after the point.
            return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 4294967295L)), 1) + ")";
        }
        return "Offset.Unspecified";
    }
}
