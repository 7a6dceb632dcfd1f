/*
 * Draws a two-colour circular progress indicator into a DrawingScope. A foreground arc starts at 0
 * degrees, and a background arc covers the rest of the circle with a gap at each end. invoke reads
 * three observable values, applies a transform around the centre, draws both arcs and then
 * restores the canvas in a finally block. Because of that block, a draw that throws still leaves
 * the saved canvas state and size restored.
 */
package unnamed;

public final class CircularProgressDrawer implements UnaryFunction {
    public final long $background;
    public final ObservableValue $currentRotationAngle$delegate;
    public final float $currentRotationAngleOffset;
    public final long $foreground;
    public final StrokeStyle $strokeCap;
    public final int $transitionFlag;
    public final float $trimExtraCircleTopAngle;
    public final ObservableValue $trimPathEndFraction$delegate;
    public final ObservableValue $trimPathEndFractionOffset$delegate;

    public CircularProgressDrawer(AnimatedValue rotationAngle, int transitionFlag, float rotationAngleOffset, float extraTopAngle, AnimatedValue trimPathEndFraction, AnimatedValue trimPathEndFractionOffset, long background, StrokeStyle strokeCap, long foreground) {
        this.$currentRotationAngle$delegate = rotationAngle;
        this.$transitionFlag = transitionFlag;
        this.$currentRotationAngleOffset = rotationAngleOffset;
        this.$trimExtraCircleTopAngle = extraTopAngle;
        this.$trimPathEndFraction$delegate = trimPathEndFraction;
        this.$trimPathEndFractionOffset$delegate = trimPathEndFractionOffset;
        this.$background = background;
        this.$strokeCap = strokeCap;
        this.$foreground = foreground;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        long background = this.$background;
        StrokeStyle strokeCap = this.$strokeCap;
        long foreground = this.$foreground;
        DrawingScope scope = (DrawingScope) obj;
        // The first observable holds a fraction; times 360 it becomes the foreground sweep in
        // degrees, so 0.25 gives 90.
        float sweep = ((Number) this.$currentRotationAngle$delegate.getValue()).floatValue() * 360.0f;
        int transitionFlag = this.$transitionFlag;
        float offset = this.$currentRotationAngleOffset;
        // The size is packed as two float bit patterns in one long.
        float gapAngle = (transitionFlag != 0
                && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? offset + this.$trimExtraCircleTopAngle : offset)
                / (float) (scope.toPx(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793) * 360.0f;
        float fractionOffset = ((Number) this.$trimPathEndFraction$delegate.getValue()).floatValue();
        // The two trim values are summed and handed to scaleAround as the transform amount about
        // the centre.
        float rotation = ((Number) this.$trimPathEndFractionOffset$delegate.getValue()).floatValue() + fractionOffset;
        long center = scope.getCenter();
        DrawingContext context = scope.getDrawContext();
        // The current size is kept so that restore can reset it together with the canvas state
        // saved on the next line.
        long savedSize = context.getSize();
        context.getCanvas().save();
        try {
            ((TaggedHolder) context.transform).scaleAround(center, rotation);
            // The background starts one gap past the foreground end and spans what is left minus
            // two gaps. The gap is capped at the sweep, so a short arc never gets gaps wider than
            // itself. Example: sweep 90 and gap 10 give start 100 and span 250.
            ProgressArcs.drawCircularArc(scope, Math.min(sweep, gapAngle) + sweep, 360.0f - sweep - Math.min(sweep, gapAngle) * 2.0f, background, strokeCap);
            // The foreground arc runs from 0 to the sweep, in the foreground colour with the same
            // stroke cap.
            ProgressArcs.drawCircularArc(scope, 0.0f, sweep, foreground, strokeCap);
        } finally {
            // Runs even when drawing throws, so later draws do not inherit this transform.
            ArrayFactory.restore(context, savedSize);
        }
        return UnitValue.INSTANCE;
    }
}
