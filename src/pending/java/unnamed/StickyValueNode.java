/*
 * Positions a popup at the anchor's top-left plus the rounded current offset plus an alignment of
 * the content size, reusing the previous offset whenever the current one is the NaN pair.
 */
package unnamed;

public final class StickyValueNode implements PopupPlacement {

    public long lastValue;
    public final Aligner source;
    public final OffsetSource timeProvider;

    public StickyValueNode(Aligner source, OffsetSource timeProvider) {
        this.source = source;
        this.timeProvider = timeProvider;
        // Starts at 0, so a NaN offset on the first call places the popup with no offset.
        this.lastValue = 0L;
    }

    @Override
    public final long calculatePosition(PixelRect anchorBounds, long windowSize, UiDirection layoutDirection, long contentSize) {
        long offset = this.timeProvider.current();
        // both halves NaN: fall back to the last known value
        if((0x7FFFFFFF7FFFFFFFL & offset) == 0x7FC000007FC00000L) {
            offset = this.lastValue;
        }
        this.lastValue = offset;
        // The alignment uses only the content size and direction; anchor size and window size play
        // no part.
        long aligned = this.source.align(contentSize, 0L, layoutDirection);
        return FloatValue.plus(FloatValue.plus(anchorBounds.topLeft(), OffsetConversions.round(offset)), aligned);
    }
}
