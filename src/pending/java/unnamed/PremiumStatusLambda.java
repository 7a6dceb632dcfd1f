/*
 * Callback that re-invokes one section of a premium status activity with the given composer. Mode
 * 0 calls RewardSection, any other mode calls PurchaseSection, and both paths return the unit
 * value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

public final class PremiumStatusLambda implements BiAction {
    public final int mode;
    public final PremiumStatusActivityCompose activity;
    public final int flags;

    @Override
    public final Object invoke(final Object bo, final Object bs) {
        final UnitValue unit = UnitValue.INSTANCE;
        final ComposeContext composer = (ComposeContext) bo;
        ((Integer) bs).getClass();
        final int stableFlags = PremiumStatusActivityCompose.stableFlags;
        switch(mode) {
            case 0: {
                // Bit 0x1 is set on the captured flags before updateChangedFlags converts them for
                // this repeated call; the same flags are reused on every invocation.
                this.activity.RewardSection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), composer);
                return unit;
            }
            default: {
                this.activity.PurchaseSection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), composer);
                return unit;
            }
        }
    }
    
    public PremiumStatusLambda(final PremiumStatusActivityCompose activity, final int flags, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flags = flags;
    }
}
