/*
 * Captures every argument of one Container call so the call can be replayed as a two-argument
 * function taking a composer and a changed-flags value. invoke ignores the incoming int and
 * rebuilds both changed-flag words from the captured ones. It then calls content.Container with
 * all captured values plus the composer and returns the Unit instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeOverlayFunction implements TwoArgFunction {
    public final OverlayDefaults content;
    public final OverlayState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final LongValueSet shape;
    public final TwoArgFunction trailing;
    public final Callback4 colors;
    public final float borderWidth;
    public final float cornerRadius;
    public final int flags;
    public final int changedFlags;

    public ComposeOverlayFunction(OverlayDefaults content, OverlayState state, Modifier modifier, boolean enabled, LongValueSet shape, TwoArgFunction trailing, Callback4 colors, float borderWidth, float cornerRadius, int flags, int changedFlags) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.trailing = trailing;
        this.colors = colors;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContext, or the cast throws ClassCastException.
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 set before normalising, so a captured flags value of
        // 4 is passed to updateChangedFlags as 5.
        int n0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second word is normalised without any bit added.
        int n02 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        this.content.Container(this.state, this.modifier, this.enabled, this.shape, this.trailing, this.colors, this.borderWidth, this.cornerRadius, composer, n0, n02);
        return UnitValue.INSTANCE;
    }
}
