/*
 * A foreground style that pairs a brush shader with an alpha, and compares and hashes by both
 * values.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final BrushShader value;
    public final float alpha;

    public BrushStyle(BrushShader brush, float alpha) {
        this.value = brush;
        this.alpha = alpha;
    }

    @Override
    public final BrushBase getValue() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getDefaultKey() {
        int flags = ColorFormat.FLAGS;
        // The default key is the unspecified color constant, whatever brush or alpha this style
        // holds.
        return ColorFormat.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BrushStyle) && this.value.equals(((BrushStyle) obj).value)) {
            // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            return Float.compare(this.alpha, ((BrushStyle) obj).alpha) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the brush hash by 31 and adds the alpha hash, so equal styles give equal
        // hashes.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
