/*
 * A layout modifier that measures its child past the incoming height limit, reports a height
 * clipped to that limit, and leaves placement to a PlacementBlock. The PlacementBlock receives
 * this modifier, the placeable and the clipped height. equals and hashCode both cover all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements RequestExecutor {
    public final int cursorOffset;
    public final RangeState scrollerPosition;
    public final TransformedTextValue transformedText;
    public final Lambda0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(RangeState rangeState, int i, TransformedTextValue transformedText, Lambda0 textLayoutResultProvider) {
        this.scrollerPosition = rangeState;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final LayoutResult execute(LayoutMeasureScope measureScope, MeasurableNode measurable, long j) {
        // The child is measured with Integer.MAX_VALUE in place of one bound, so it can exceed the
        // incoming height limit, as the example below shows.
        Measure placeable = measurable.measure(ConstraintUtils.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported height is capped at ConstraintUtils.maxHeight(j). For example, a 500-tall
        // child with a 200 limit gives a 200-tall layout while the child keeps its 500.
        int min = Math.min(placeable.height, ConstraintUtils.maxHeight(j));
        int i = placeable.width;
        // The width passes through from the child unchanged.
        return measureScope.layout(i, min, AlignmentLineMap.EMPTY, new PlacementBlock(this, placeable, min, 3));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition is compared by reference, transformedText with equals, and the provider
        // with the null-aware Intrinsics.areEqual.
        return this.scrollerPosition == verticalScrollLayoutModifier.scrollerPosition && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && this.transformedText.equals(verticalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    public final int hashCode() {
        // Calls hashCode on every field except the int, so a null field throws here.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
