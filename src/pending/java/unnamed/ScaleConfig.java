/*
 * An immutable scale and enabled pair that either builds a fresh MutableScaleState or copies both
 * values into an existing one, with value-based equality.
 */
package unnamed;

public final class ScaleConfig extends ScaleBase {
    public final float scale;
    public final boolean enabled;

    public ScaleConfig(final float scale, final boolean enabled) {
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final ScaleState createState() {
        final MutableScaleState scaleState = new MutableScaleState();
        scaleState.scale = this.scale;
        scaleState.enabled = this.enabled;
        return scaleState;
    }

    @Override
    public final boolean equals(final Object o) {
        // Floats are compared with ==, so a NaN scale never equals another instance, and only the
        // identity check matches it.
        return this == o || (o instanceof ScaleConfig && this.scale == ((ScaleConfig)o).scale && this.enabled == ((ScaleConfig)o).enabled);
    }

    @Override
    public final void applyTo(final ScaleState state) {
        // The state must be a MutableScaleState; any other ScaleState implementation throws
        // ClassCastException.
        final MutableScaleState scaleState = (MutableScaleState) state;
        scaleState.scale = this.scale;
        scaleState.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is the float hash times 31 plus the boolean hash.
        return Boolean.hashCode(this.enabled) + Float.hashCode(this.scale) * 31;
    }
}
