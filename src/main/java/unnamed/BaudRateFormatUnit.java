/*
 * Immutable value pairing a numeric scale with a full and a short label. Equality, hashing and the
 * string form each use all three fields, so two units are interchangeable only when the scale and
 * both labels match.
 */
package unnamed;

public final class BaudRateFormatUnit {
    public final double scale;
    public final String fullLabel;
    public final String shortLabel;

    public BaudRateFormatUnit(double scale, String fullLabel, String shortLabel) {
        this.scale = scale;
        this.fullLabel = fullLabel;
        this.shortLabel = shortLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaudRateFormatUnit)) {
            return false;
        }
        BaudRateFormatUnit that = (BaudRateFormatUnit) other;
        // Double.compare, unlike ==, counts NaN as equal to itself and tells 0.0 apart from -0.0,
        // which keeps equals in step with the Double.hashCode used in hashCode.
        return Double.compare(this.scale, that.scale) == 0
                && this.fullLabel.equals(that.fullLabel)
                && this.shortLabel.equals(that.shortLabel);
    }

    @Override
    public final int hashCode() {
        return this.shortLabel.hashCode()
                + Hashing.combine(Double.hashCode(this.scale) * 31, 31, this.fullLabel);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BaudRateFormatUnit(scale=");
        builder.append(this.scale);
        builder.append(", fullLabel=");
        builder.append(this.fullLabel);
        return Hashing.appendAndBuild(builder, ", shortLabel=", this.shortLabel, ")");
    }
}
