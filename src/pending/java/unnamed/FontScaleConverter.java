/*
 * Converts between sp and dp with two paired lookup tables, handing each direction to
 * SharedHelpers.interpolateCurve with the tables in opposite roles. Equality, hashing and the text
 * form all go by the contents of the tables.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The tables must pair up one to one and hold at least one point each; the arrays are
        // stored as given, so later changes the caller makes to them show through.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Logger4.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        return SharedHelpers.interpolateCurve(dp, toDpValues, fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return SharedHelpers.interpolateCurve(sp, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(fromSpValues, other.fromSpValues)
                && Arrays.equals(toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the hash of the sp table plus the hash of the dp table, which agrees
        // with equals comparing both tables by content.
        return Arrays.hashCode(toDpValues) + (Arrays.hashCode(fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String sp = Arrays.toString(fromSpValues);
        sp.getClass();
        String dp = Arrays.toString(toDpValues);
        dp.getClass();
        return "FontScaleConverter{fromSpValues=" + sp + ", toDpValues=" + dp + "}";
    }
}
