/*
 * Measures a layout's children and sizes the layout to fit them. Only variant 0 has a measure
 * rule, and any other variant throws IllegalStateException. NO_INTRINSICS is a shared variant-0
 * instance whose message goes to the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy extends BaseLayoutPolicy {
    public static final LayoutPolicy NO_INTRINSICS = new LayoutPolicy("Undefined intrinsics block and it is required", 0);
    public final int variant;

    public LayoutPolicy(String message, int variant) {
        super(message);
        this.variant = variant;
    }

    @Override // unnamed.BaseLayoutPolicy
    public final LayoutResult measure(LayoutScope scope, List list, long j) {
        LayoutResult result;
        switch (this.variant) {
            case 0:
                if (list.isEmpty()) {
                    // With no children, the layout takes the minimum width and height allowed by
                    // constraints j and places nothing.
                    return scope.layout(ConstraintBits.minWidth(j), ConstraintBits.minHeight(j), NoAlignments.EMPTY, new NoPlacement(12));
                }
                if (list.size() != 1) {
                    // Measure every child and size the layout to the largest one
                    ArrayList arrayList = new ArrayList(list.size());
                    int count = list.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    // Children 40x10 and 20x30 give maxWidth 40 and maxHeight 30, which are then
                    // clamped to constraints j.
                    for (int index = 0; index < count; index++) {
                        PlaceableItem placeable = ((MeasurableItem) list.get(index)).measure(j);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        maxHeight = Math.max(placeable.height, maxHeight);
                        arrayList.add(placeable);
                    }
                    result = scope.layout(ConstraintMath.constrainWidth(maxWidth, j), ConstraintMath.constrainHeight(maxHeight, j), NoAlignments.EMPTY, new PlaceAllAction(2, arrayList));
                } else {
                    // A single child is measured once, and the layout takes its size clamped to j;
                    // PlaceOneAction places just that child.
                    PlaceableItem placeable2 = ((MeasurableItem) list.get(0)).measure(j);
                    result = scope.layout(ConstraintMath.constrainWidth(placeable2.width, j), ConstraintMath.constrainHeight(placeable2.height, j), NoAlignments.EMPTY, new PlaceOneAction(placeable2, 6));
                }
                return result;
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
