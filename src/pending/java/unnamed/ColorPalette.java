/*
 * Holds twelve colour values as longs and compares them field by field. equals applies bl6.a to
 * each of the twelve pairs. hashCode folds all twelve through Hashing.combine with multiplier 31.
 * The static helper does not touch the fields; it picks one of two effect sets from an rc6 value.
 */
package unnamed;

public final class ColorPalette {
    public final long background;
    public final long error;
    public final long onBackground;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onTertiary;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * Argument order matters: each colour is followed by its on-colour, ending with surface,
     * onSurface, background, onBackground; swapping positions silently mislabels colours.
     */
    public ColorPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.tertiary = j5;
        this.onTertiary = j6;
        this.error = j7;
        this.onError = j8;
        this.surface = j9;
        this.onSurface = j10;
        this.background = j11;
        this.onBackground = j12;
    }

    public static vx5 motionEffectsFor(rc6 rc6Var, i72 i72Var) {
        // Only rc6.Off selects uu3.FastEffects; every other value, including null, takes
        // uu3.DefaultEffects.
        if (rc6Var == rc6.Off) {
            // Each branch opens with W and its own constant and closes with p(false) before
            // returning, so the two calls stay paired on both paths.
            i72Var.W(1539262271);
            vx5 a0 = bj6.a0(uu3.FastEffects, i72Var);
            i72Var.p(false);
            return a0;
        }
        i72Var.W(1539355581);
        vx5 a0 = bj6.a0(uu3.DefaultEffects, i72Var);
        i72Var.p(false);
        return a0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorPalette)) {
            ColorPalette colorPalette = (ColorPalette) obj;
            long j = this.primary;
            int i = sl0.h;
            // Stops at the first differing pair, comparing each pair through bl6.a in constructor
            // order.
            if (bl6.a(j, colorPalette.primary) && bl6.a(this.onPrimary, colorPalette.onPrimary) && bl6.a(this.secondary, colorPalette.secondary) && bl6.a(this.onSecondary, colorPalette.onSecondary) && bl6.a(this.tertiary, colorPalette.tertiary) && bl6.a(this.onTertiary, colorPalette.onTertiary) && bl6.a(this.error, colorPalette.error) && bl6.a(this.onError, colorPalette.onError) && bl6.a(this.surface, colorPalette.surface) && bl6.a(this.onSurface, colorPalette.onSurface) && bl6.a(this.background, colorPalette.background) && bl6.a(this.onBackground, colorPalette.onBackground)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = sl0.h;
        // Starts from primary's hash times 31 and combines the next ten fields in constructor
        // order. onBackground's hash is added last without a further multiply, so reordering
        // fields changes every hash.
        return Long.hashCode(this.onBackground) + Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.tertiary), 31, this.onTertiary), 31, this.error), 31, this.onError), 31, this.surface), 31, this.onSurface), 31, this.background);
    }
}
