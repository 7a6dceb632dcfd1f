package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the premium status sections: 0 recomposes PurchaseSection, 1 RewardSection,
 * each with the caller's changed bits and the force bit set.
 */
public final class PremiumRecompose implements Function2<Composer, Integer, Unit> {
    public final PremiumStatusActivityCompose activity;
    public final int changed;
    public final int section;

    public PremiumRecompose(PremiumStatusActivityCompose activity, int changed, int section) {
        this.activity = activity;
        this.changed = changed;
        this.section = section;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.section == 0) {
            this.activity.PurchaseSection(flags, composer);
        } else {
            this.activity.RewardSection(flags, composer);
        }
        return Unit.INSTANCE;
    }
}
