package unnamed;

/**
 * Computes a menu's horizontal position against an anchor. readSample takes the anchor alignment's
 * point within the anchor width and the negated menu alignment's point within the menu width. It
 * adds a fixed offset that is mirrored for non-LTR layouts and hands all of these to
 * Helpers.combine with the anchor's value. equals, hashCode and toString all use the two
 * alignments and the offset.
 */
public final class HorizontalPositionProvider implements SampleReader {
    public final FloatScale menuAlignment;
    public final FloatScale anchorAlignment;
    public final int offset;

    @Override
    public final int readSample(Sample anchorBounds, long windowSize, int menuWidth, LayoutDir layoutDirection) {
        int anchorWidth = anchorBounds.getSize();
        int anchorOffset = this.anchorAlignment.scale(0, anchorWidth, layoutDirection);
        // Negated so the menu's own alignment point, not its left edge, lands on the anchor point.
        int menuOffset = -this.menuAlignment.scale(0, menuWidth, layoutDirection);
        LayoutDir ltr = LayoutDir.Ltr;
        int offset = this.offset;
        int resolvedOffset;
        // Any direction other than Ltr negates the offset; for example, 8 becomes −8.
        if (layoutDirection != ltr) {
            resolvedOffset = -offset;
        } else {
            resolvedOffset = offset;
        }

        return Helpers.combine(anchorBounds.value, anchorOffset, menuOffset, resolvedOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof HorizontalPositionProvider) {
            HorizontalPositionProvider that = (HorizontalPositionProvider) other;
            return this.menuAlignment.equals(that.menuAlignment)
                && this.anchorAlignment.equals(that.anchorAlignment)
                && this.offset == that.offset;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the menu alignment's float hash times 31, mixes in the anchor
        // alignment's value, and adds the offset's hash.
        int result = Float.hashCode(this.menuAlignment.value) * 31;
        int mixed = HashHelpers.mix(this.anchorAlignment.value, result, 31);
        return Integer.hashCode(this.offset) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("Horizontal(menuAlignment=").append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment).append(", offset=").append(this.offset).append(')').toString();
    }

    public HorizontalPositionProvider(FloatScale menuAlignment, FloatScale anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }
}
