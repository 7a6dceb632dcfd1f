/*
 * Maps a velocity to a decay result by converting it through the shared fling state and a decay
 * calculator.
 */
package unnamed;

public final class FlingAnimationImpl implements FloatTransform {
    public final FlingAnimationState animationState;
    public final DecayCalculator decayCalculator;

    public FlingAnimationImpl(FlingAnimationState animationState, DecayCalculator decayCalculator) {
        this.animationState = animationState;
        this.decayCalculator = decayCalculator;
    }

    @Override
    public float transform(float velocity) {
        float abs = Math.abs(velocity);
        FlingAnimationState state = this.animationState;
        // A non-zero velocity while the state reports inactive aborts with
        // FlingCancelledException. A zero velocity passes even when the state is inactive.
        if (abs != 0.0F && !(Boolean) state.isActive.invoke()) {
            throw new FlingCancelledException("The fling animation was cancelled", 0);
        }

        // The velocity goes through toInternal and then toNanos, is fed to compute with 2, and the
        // output goes through toDistance and fromInternal.
        long animationTime = state.toNanos(state.toInternal(velocity));
        float retVal = state.fromInternal(state.toDistance(this.decayCalculator.compute(2, animationTime)));
        return retVal;
    }
}
