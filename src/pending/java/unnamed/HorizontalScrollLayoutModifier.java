/*
 * Measures a child that may be wider than the space it is given. The child is allowed to grow past
 * the incoming maximum when needed, while the modifier reports a width clamped to that maximum.
 * Placement is handed to TaskRunner2 together with the child's measure, the scope and the clamped
 * width. The scroller state, cursor offset, transformed text and layout provider are kept for that
 * placement and for value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements RequestExecutor {
    public final RangeState scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Action textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(final RangeState scrollerPosition, final int cursorOffset,
                                           final TransformedText transformedText, final Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult execute(final MeasureScope measureScope, final Measurable measurable, long constraints) {
        // If the content's maximum intrinsic width fits the incoming max width, the original
        // constraints are kept. Otherwise the width is measured from 0 up to Integer.MAX_VALUE, so
        // the child can lay out wider than the viewport.
        final long combinedConstraints = measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints)) < Constraints.getMaxWidth(constraints) ?
                constraints :
                Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);

        // The fit test is strict: an intrinsic width equal to the maximum, say 300 against 300,
        // still takes the unbounded path.
        final Measure measure = measurable.measure(combinedConstraints);
        // A child wider than the limit is reported at the limit, so a 900-wide child under a 300
        // maximum yields width 300; the height is taken from the child unchanged.
        final int width = Math.min(measure.width, Constraints.getMaxWidth(constraints));

        final int height = measure.height;
        final TaskRunner2 taskRunner = new TaskRunner2(this, measureScope, measure, width);

        return measureScope.layout(width, height, Alignments.EMPTY, taskRunner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) other;
        // scrollerPosition is compared by identity and textLayoutResultProvider with a
        // null-tolerant equals; hashCode mixes the same four fields.
        if (scrollerPosition != modifier.scrollerPosition) return false;
        if (cursorOffset != modifier.cursorOffset) return false;
        if (!transformedText.equals(modifier.transformedText)) return false;
        if (!Intrinsics.areEqual(textLayoutResultProvider, modifier.textLayoutResultProvider)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = scrollerPosition.hashCode();
        i = HashUtils.combineHash(cursorOffset, i * 31, 31);
        i = (transformedText.hashCode() + i) * 31;
        return textLayoutResultProvider.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + 
               ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
