/*
 * Pairs a glow color with draw padding, both set by the no-argument constructor, and defines
 * equality, hashing and printing over the two.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final uf4 drawPadding;

    public OverscrollConfiguration() {
        // 0xFF666666
        long color = ro6.c(4284900966L);
        uf4 padding = g11.b(3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this runtime class, then compares the colors through bl6.a before
        // checking padding equality.
        if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null) || !bl6.a(this.glowColor, ((OverscrollConfiguration) obj).glowColor)) {
            return false;
        }
        return this.drawPadding.equals(((OverscrollConfiguration) obj).drawPadding);
    }

    @Override
    public final int hashCode() {
        // Combines the two as the color hash times 31 plus the padding hash, matching the fields
        // equals compares.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + sl0.h(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
