/*
 * Keeps an animated value together with its velocity, its frame and finish timestamps and a
 * running flag, so these carry over from one animation to the next. The value sits in a
 * StateHolder from StateHolders.create, and getValue reads through it. typeConverter links values
 * to their MotionVector form: toVector builds the starting velocity when none is passed, and
 * fromVector turns the velocity back into a value for toString.
 */
package unnamed;

/**
 * An object that holds value, velocity, and a few internal system states associated with the
 * current value, so that these values can be preserved across multiple animations.
 */
public final class AnimationState implements ValueHolder {

    public final StateHolder value;

    public MotionVector velocity;

    public long lastFrameTimeNanos;

    public long finishedTimeNanos;

    public boolean isRunning;

    public final ValueVectorConverter typeConverter;

    public AnimationState(
            final ValueVectorConverter typeConverter,
            final Object value,
            MotionVector velocity,
            long lastFrameTimeNanos,
            long finishedTimeNanos,
            boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = StateHolders.create(value);
        // A null velocity makes the constructor build one from the value with toVector and reset
        // it before storing.
        if (velocity != null) {
            this.velocity = MotionVectors.copy(velocity);
        } else {
            MotionVector initialVelocity = (MotionVector) typeConverter.toVector.invoke(value);
            initialVelocity.reset();
            this.velocity = initialVelocity;
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Creates an [AnimationState]; bit 4 of [mask] leaves out the initial velocity.
     */
    public AnimationState(
            ValueVectorConverter typeConverter, Object initialValue, MotionVector initialVelocity, int mask) {
        // Mask 4, or any mask with that bit set, drops the given velocity so that it is built from
        // the value; mask 0 keeps it. Both timestamps start at Long.MIN_VALUE and isRunning starts
        // at false.
        this(
                typeConverter,
                initialValue,
                (mask & 4) != 0 ? null : initialVelocity,
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
        );
    }

    @Override
    public Object getValue() {
        return this.value.getValue();
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + this.value.getValue() + ", velocity="
                + this.typeConverter.fromVector.invoke(this.velocity) + ", isRunning="
                + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", "
                + "finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
