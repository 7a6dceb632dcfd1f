/*
 * Builds k75 stroke values from flag bits, a width and an enabled switch, and reuses two shared
 * instances when the width and color match the defaults.
 */
package unnamed;

public abstract class BorderStrokeDefaults {

    public final static kj1 defaultSpec = new kj1(0,
            new CompositionLocalDefaults(14));
    public static final k75 enabledStroke = new k75(true, Float.NaN, sl0.g);
    public static final k75 disabledStroke = new k75(false, Float.NaN, sl0.g);

    public static k75 create(int flags, float borderWidth, boolean borderColor) {
        // Bit 0x1 of flags forces enabled even when borderColor is false, and bit 0x2 discards
        // borderWidth in favor of NaN; for flags 2 and a width of 4f, the width becomes NaN.
        boolean enabled = (flags & 0x1) != 0 || borderColor;

        float width = (flags & 0x2) != 0 ? Float.NaN : borderWidth;

        long color = sl0.g;

        // When of1.b and bl6.a both accept, a shared instance is returned instead of a new one;
        // the color passed to k75 is always sl0.g.
        if (of1.b(width, Float.NaN)) {
            long currentColor = color;
            if (bl6.a(currentColor, currentColor)) {
                return enabled ? enabledStroke : disabledStroke;
            }
        }

        return new k75(enabled, width, color);
    }
}
