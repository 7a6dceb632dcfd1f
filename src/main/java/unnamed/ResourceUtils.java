package unnamed;

/**
 * Colour helpers for the overlay views.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The colour with its alpha replaced by the opacity, given in thousandths (0..1000).
     */
    public static int applyOpacity(int color, int opacity) {
        int alpha = Math.max(0, Math.min(255, opacity * 255 / 1000));
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
