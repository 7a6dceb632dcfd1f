/*
 * Holds an animated value with its velocity, running flag and bounds, and sends both animate and
 * snapTo through the shared MutatorLock. A VectorConverter translates between the value type and
 * an AnimVector, and the bounds default to infinite vectors whose dimension matches the velocity.
 * animate builds a TargetAnimation from the current value and velocity and hands it to an
 * AnimateBlock under the lock. reset puts the velocity, frame time and running flag back to their
 * idle state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AnimatedValueState {
    public final AnimState animationState;
    public final VectorConverter converter;
    public final AnimVector defaultLowerBound;
    public final AnimVector defaultUpperBound;
    public final Object initialValue;
    public final MutableFlag isRunning;
    public final AnimVector lowerBound;
    public final MutatorLock mutex;
    public final AnimVector upperBound;
    public final MutableFlag valueState;

    public AnimatedValueState(Object value, VectorConverter converter, Object initialValue) {
        this.converter = converter;
        this.initialValue = initialValue;
        this.animationState = new AnimState(converter, value, null, 60);
        this.isRunning = FlowFactory.stateOf(Boolean.FALSE);
        this.valueState = FlowFactory.stateOf(value);
        this.mutex = new MutatorLock();
        new VisibilityThreshold(initialValue);
        AnimVector velocity = this.animationState.velocity;
        boolean isOneDimensional = velocity instanceof AnimVector1D;
        // Picks infinite bounds of the velocity vector's dimension: 1D, 2D or 3D by type, and 4D
        // for any other vector.
        this.defaultLowerBound = isOneDimensional ? DoubleMath.NEGATIVE_INFINITY_1D : velocity instanceof AnimVector2D ? DoubleMath.NEGATIVE_INFINITY_2D : velocity instanceof AnimVector3D ? DoubleMath.NEGATIVE_INFINITY_3D : DoubleMath.NEGATIVE_INFINITY_4D;
        this.defaultUpperBound = isOneDimensional ? DoubleMath.POSITIVE_INFINITY_1D : velocity instanceof AnimVector2D ? DoubleMath.POSITIVE_INFINITY_2D : velocity instanceof AnimVector3D ? DoubleMath.POSITIVE_INFINITY_3D : DoubleMath.POSITIVE_INFINITY_4D;
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    /**
     * Bit 4 of mask replaces initialValue with null; other bits are ignored here.
     */
    public AnimatedValueState(Object value, VectorConverter converter, Object initialValue, int mask) {
        this(value, converter, (mask & 4) != 0 ? null : initialValue);
    }

    /**
     * The velocity is turned into a value and back into a vector for the TargetAnimation, and
     * lastFrameNanos is read before the lock is entered, so the AnimateBlock receives the state as
     * it was when animate was called.
     */
    public static Object animate(AnimatedValueState state, Object target, AnimSpec spec, SuspendFrame frame) {
        Object velocity = state.converter.fromVector.invoke(state.animationState.velocity);
        Object current = state.getValue();
        VectorConverter converter = state.converter;
        TargetAnimation animation = new TargetAnimation(spec, converter, current, target, (AnimVector) converter.toVector.invoke(velocity));
        long lastFrame = state.animationState.lastFrameNanos;
        return MutatorLock.mutate(state.mutex, new AnimateBlock(state, velocity, animation, lastFrame, null), frame);
    }

    public final Object coerceToBounds(Object obj) {
        // Returns obj unchanged when both bounds still equal their infinite defaults; otherwise
        // each component outside its bound is clamped, so a component of 5 with bounds 0..3
        // becomes 3.
        if (!(!Intrinsics.areEqual(this.lowerBound, this.defaultLowerBound) || !Intrinsics.areEqual(this.upperBound, this.defaultUpperBound))) {
            return obj;
        }
        VectorConverter converter = this.converter;
        AnimVector vector = (AnimVector) converter.toVector.invoke(obj);
        boolean clamped = false;
        for (int i = 0; i < vector.size(); i++) {
            if (vector.get(i) < this.lowerBound.get(i) || vector.get(i) > this.upperBound.get(i)) {
                vector.set(i, TaskRunner.clamp(vector.get(i), this.lowerBound.get(i), this.upperBound.get(i)));
                clamped = true;
            }
        }
        // Converts back only when a component changed, so an in-range value comes back as the same
        // object.
        return clamped ? converter.fromVector.invoke(vector) : obj;
    }

    public final void reset() {
        AnimState state = this.animationState;
        ((AnimVector) state.velocity).reset();
        // Long.MIN_VALUE is the value reset leaves in lastFrameNanos alongside the velocity reset.
        state.lastFrameNanos = Long.MIN_VALUE;
        this.isRunning.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.animationState.current.getValue();
    }

    public final Object snapTo(Continuation continuation, Object target) {
        SnapBlock block = new SnapBlock(this, target, null);
        Object result = MutatorLock.mutate(this.mutex, block, continuation);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // replaced by Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
