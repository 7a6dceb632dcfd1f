/*
 * A float-valued tz5 entry: b copies it under a new time keeping the value, and a takes the value
 * from another FloatKeyframe, throwing ClassCastException for other types.
 */
package unnamed;

public final class FloatKeyframe extends tz5 {
    public float value;

    public FloatKeyframe(long timeMs, float value) {
        super(timeMs);
        this.value = value;
    }

    @Override
    public final tz5 b(long timeMs) {
        tz5 object = new FloatKeyframe(timeMs, this.value);
        return object;
    }

    @Override
    public final void a(tz5 other) {
        other.getClass();
        this.value = ((FloatKeyframe) other).value;
    }

}
