package unnamed;

/**
 * Keeps the incoming minimum only across the scroll axis, so along the axis the child may measure
 * smaller than the minimum.
 */
public final class OrientedMeasureNode extends Node implements DrawModifier {
    public ScrollAxis orientation;
    public SuspendFunction parentScope;

    /**
     * Measures the child, keeping the incoming minimum size only across the orientation axis,
     * and coerces the measured size into the incoming constraints.
     * @param receiver The scope that lays out the result.
     * @param device The measurable child.
     * @param constraints The constraints of the current measurement.
     * @return The layout result placing the measured child.
     */
    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable device, long constraints) {
        final int minWidth;
        final Measure origin;
        final ScrollAxis orientation = this.orientation;
        int minHeight = 0;
        // Vertical keeps the minimum width and Horizontal keeps the minimum height; any other
        // orientation keeps neither.
        if (orientation != ScrollAxis.Vertical) {
            minWidth = 0;
        } else {
            minWidth = ConstraintUtils.minWidth(constraints);
        }
        if (this.orientation == ScrollAxis.Horizontal) {
            minHeight = ConstraintUtils.minHeight(constraints);
        }
        origin = device.measure(ConstraintFactory.create(minWidth, ConstraintUtils.maxWidth(constraints), minHeight, ConstraintUtils.maxHeight(constraints)));
        // The child's size is coerced back into the full incoming constraints, restoring a minimum
        // it was allowed to undershoot.
        final int width = BuildUtils.coerceIn(origin.width, ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
        final int height = BuildUtils.coerceIn(origin.height, ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));
        return receiver.layout(width, height, PlacementAlignment.DEFAULT, new PlacementBlock(this, width, origin, height, receiver));
    }
}
