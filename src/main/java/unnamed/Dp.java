/*
 * Wraps a float so it can be compared, hashed and printed as a value, with NaN printed by toString
 * as the unspecified marker.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike the ==
     * operator.
     */
    public static final boolean equalsExact(float v, float v1) {
        return Float.compare(v, v1) == 0;
    }

    /**
     * A NaN on either side returns 0, so an unspecified value ranks equal to every other value.
     */
    public static int compareDp(float value, float float2) {
        if (!Float.isNaN(value) && !Float.isNaN(float2)) {
            return Float.compare(value, float2);
        }
        return 0;
    }

    /**
     * Uses the same Float.compare rule as equalsExact, which keeps equality consistent with the
     * Float.hashCode used below.
     */
    @Override
    public boolean equals(Object o) {
        boolean eq;
        if (o instanceof Dp) {
            float value = ((Dp) o).value;
            int res = Float.compare(this.value, value);
            if (res == 0) {
                eq = true;
                return eq;
            }
        }

        eq = false;
        return eq;
    }

    public static String debugString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + "";
    }

    @Override
    public final int compareTo(Object other) {
        return compareDp(this.value, ((Dp) other).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return debugString(this.value);
    }
}
