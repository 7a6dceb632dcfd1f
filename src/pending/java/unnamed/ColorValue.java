/*
 * Wraps a long colour value whose equality is decided by ColorFormat.valuesEqual; Unspecified is
 * one shared instance built from ColorConstants.UNSPECIFIED.
 */
package unnamed;

public final class ColorValue {
    public static final ColorValue Unspecified;
    public final long value;

    static {
        Unspecified = new ColorValue(ColorConstants.UNSPECIFIED);
    }

    public ColorValue(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorValue) {
            return ColorFormat.valuesEqual(this.value, ((ColorValue) obj).value);
        }
        return false;
    }

    /**
     * Hashes the raw long via ArrayChecks.hashLong, then multiplies by 31.
     */
    public final int hashCode() {
        return ArrayChecks.hashLong(this.value) * 31;
    }
}
