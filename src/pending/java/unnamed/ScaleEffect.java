/*
 * Immutable effect settings made of an enabled flag, a ratio and a duration in milliseconds.
 * create turns them into a TransitionTarget for an interaction source and gives it a
 * DurationResolver built over this object. equals compares all three fields, with the ratio
 * compared through Dp.equalsExact, and hashCode combines the same three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleEffect implements EffectFactory {
    public final boolean enabled;
    public final float ratio;
    public final long durationMillis;

    public ScaleEffect(boolean enabled, float ratio, long durationMillis) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Holder create(InteractionSource source) {
        // A new resolver is made on every call, so each created target gets its own.
        DurationResolver resolver = new DurationResolver(this);
        return new TransitionTarget(source, this.enabled, this.ratio, resolver);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleEffect)) {
            return false;
        }
        ScaleEffect scaleEffect = (ScaleEffect) obj;
        return this.enabled == scaleEffect.enabled && Dp.equalsExact(this.ratio, scaleEffect.ratio) && Intrinsics.areEqual(this.durationMillis, scaleEffect.durationMillis);
    }

    @Override
    public final int hashCode() {
        // The boolean hash is scaled by 31 and combined with the ratio, then the duration's hash
        // is added last.
        int hashCode = Boolean.hashCode(this.enabled);

        int i = hashCode * 31;
        int hc = DataActivityMapper.combine(this.ratio, i, 961);
        return Long.hashCode(this.durationMillis) + hc;
    }
}
