/*
 * Deferred action whose mode is fixed by the constructor used. Mode 0 snaps a text range around an
 * offset to a target line and returns the reader's value at the end chosen by anchor and handle
 * direction. Mode 1 hands a span layout, text, the holder's value and two offsets to
 * ByteFormatKt.formatRange.
 */
package unnamed;

public final class DeferredComputation implements Action
{
    public final int kind;
    /**
     * source, payload and state are typed by mode: CodedReader, MutableChannel and LazyProvider in
     * mode 0, and SpanLayout, CharSequence and SpanHolder in mode 1.
     */
    public final Object source;
    public final int offset;
    public final int anchorOffset;
    public final Object payload;
    public final Object state;

    public DeferredComputation(final CodedReader source, final int offset, final int anchorOffset, final MutableChannel payload, final LazyProvider state) {
        this.kind = 0;
        this.source = source;
        this.offset = offset;
        this.anchorOffset = anchorOffset;
        this.payload = payload;
        this.state = state;
    }

    public DeferredComputation(final SpanLayout source, final CharSequence payload, final SpanHolder state, final int offset, final int anchorOffset) {
        this.kind = 1;
        this.source = source;
        this.payload = payload;
        this.state = state;
        this.offset = offset;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final Object invoke() {
        switch(this.kind)
        {
            case 0: {
                final CodedReader reader = (CodedReader) this.source;
                final TextLayout textLayout = (TextLayout) reader.layout;
                final MutableChannel channel = (MutableChannel) this.payload;
                // Index of the line the range is snapped to, read from the provider each time
                // invoke runs.
                final int line = ((Number)((LazyProvider) this.state).getValue()).intValue();
                final boolean startHandle = channel.startHandle;
                final boolean crossed = channel.getState() == CrossState.CROSSED;
                final long packedRange = textLayout.packedRange(this.offset);
                final LineMetrics metrics = textLayout.lineMetrics;
                final int baseValue = Speed.baseValue;
                // The upper 32 bits hold the start, the lower 32 bits the end of the range
                int start = (int)(packedRange >> 32);
                final int lineCount = metrics.lineCount;
                // If start lies on another line, it is moved to the start of the target line, or
                // of the last line when the target is past the end.
                if (metrics.getLineIndex(start) != line) {
                    if (line >= lineCount) {
                        start = textLayout.getLineStart(lineCount - 1);
                    }
                    else {
                        start = textLayout.getLineStart(line);
                    }
                }
                int end = (int)(packedRange & 0xFFFFFFFFL);
                // end is clamped the same way, using line ends instead of line starts.
                if (metrics.getLineIndex(end) != line) {
                    if (line >= lineCount) {
                        end = metrics.getLineEnd(lineCount - 1, false);
                    }
                    else {
                        end = metrics.getLineEnd(line, false);
                    }
                }
                // When either end coincides with the anchor, the other end is returned, so the
                // result moves away from the anchor.
                if (start == this.anchorOffset) {
                    return reader.valueAt(end);
                }
                if (end == this.anchorOffset) {
                    return reader.valueAt(start);
                }
                // Otherwise the side is chosen from the flags. Example: start 10, end 20, offset
                // 15. When startHandle and crossed are equal, 15 >= 10 picks the end, 20. When
                // they differ, 15 > 20 fails and the start, 10, is returned.
                return reader.valueAt((startHandle ^ crossed ? this.offset > end : this.offset >= start) ? end : start);
            }
            default:
                // Mode 1 passes the holder's value rather than the holder itself.
                return ByteFormatKt.formatRange((SpanLayout) this.source, (CharSequence) this.payload, ((SpanHolder) this.state).value, this.offset, this.anchorOffset);
        }
    }
}
