/*
 * Draws up to five linear indicator segments across a canvas, separated by gaps, from four values
 * read through LazyValue fields. invoke reads the canvas size, turns the offset into a gap
 * fraction of the width, then tests each segment's bounds and calls
 * IndicatorDrawing.drawLinearIndicator with the height and direction as its last two arguments.
 * Gap-bounded segments use startDuration; segments between two state values use endDuration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EdgeSnapFunction implements Function1 {
    public final int direction;
    public final float offset;
    public final LazyValue startState;
    public final long startDuration;
    public final LazyValue endState;
    public final long endDuration;
    public final LazyValue startLimit;
    public final LazyValue endLimit;

    public EdgeSnapFunction(int direction, float offset, StateValue startState, long startDuration,
            StateValue endState, long endDuration, StateValue startLimit, StateValue endLimit) {
        this.direction = direction;
        this.offset = offset;
        this.startState = startState;
        this.startDuration = startDuration;
        this.endState = endState;
        this.endDuration = endDuration;
        this.startLimit = startLimit;
        this.endLimit = endLimit;
    }

    @Override
    public final Object invoke(Object obj) {
        float end;
        CanvasScope scope = (CanvasScope) obj;
        // The packed size keeps the height in the low 32 bits and the width in the high 32 bits
        float height = Float.intBitsToFloat((int) (scope.getPackedSize() & 4294967295L));
        int i = this.direction;
        float gap = this.offset;
        // When direction is non-zero and the height is not greater than the width, the gap grows
        // by toPx of the height.
        if (i != 0 && !(Float.intBitsToFloat((int) (scope.getPackedSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getPackedSize() >> 32)))) {
            gap += scope.toPx(height);
        }
        // Puts the gap on the same scale as the state values, which are tested against 0 and 1. A
        // zero width gives an infinite or NaN fraction; the three gap-based tests then fail and
        // only the two state-difference segments can draw.
        float gapFraction = gap / scope.toPx(Float.intBitsToFloat((int) (scope.getPackedSize() >> 32)));
        if (((Number) this.startState.getValue()).floatValue() < 1.0f - gapFraction) {
            IndicatorDrawing.drawLinearIndicator(scope, ((Number) this.startState.getValue()).floatValue() > 0.0f ? ((Number) this.startState.getValue()).floatValue() + gapFraction : 0.0f, 1.0f,
                this.startDuration, height,
                i);
        }
        // Example with gapFraction 0.05, startState 0.6, endState 0.3, startLimit 0.1, endLimit 0:
        // the first test drew 0.65 to 1; here 0.6 to 0.3 is drawn with endDuration; the next draws
        // 0.15 to 0.25; then 0.1 to 0 with endDuration; the last is skipped because 0 is not above
        // 0.05.
        if (((Number) this.startState.getValue()).floatValue() - ((Number) this.endState.getValue()).floatValue() > 0.0f) {
            IndicatorDrawing.drawLinearIndicator(scope, ((Number) this.startState.getValue()).floatValue(), ((Number) this.endState.getValue()).floatValue(),
                this.endDuration, height, i);
        }
        if (((Number) this.endState.getValue()).floatValue() > gapFraction) {
            IndicatorDrawing.drawLinearIndicator(scope, ((Number) this.startLimit.getValue()).floatValue() > 0.0f ? ((Number) this.startLimit.getValue()).floatValue() + gapFraction : 0.0f,
                ((Number) this.endState.getValue()).floatValue() < 1.0f ? ((Number) this.endState.getValue()).floatValue() - gapFraction : 1.0f, this.startDuration, height, i);
        }
        if (((Number) this.startLimit.getValue()).floatValue() - ((Number) this.endLimit.getValue()).floatValue() > 0.0f) {
            IndicatorDrawing.drawLinearIndicator(scope, ((Number) this.startLimit.getValue()).floatValue(), ((Number) this.endLimit.getValue()).floatValue(),
                this.endDuration, height, i);
        }
        // A last piece from 0, ending one gap short of endLimit unless endLimit has reached 1.
        if (((Number) this.endLimit.getValue()).floatValue() > gapFraction) {
            if (((Number) this.endLimit.getValue()).floatValue() < 1.0f) {
                end = ((Number) this.endLimit.getValue()).floatValue() - gapFraction;
            } else {
                end = 1.0f;
            }
            IndicatorDrawing.drawLinearIndicator(scope, 0.0f, end, this.startDuration, height, i);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
