package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the privacy screen's consent card (kind 1), with the force bit set. */
public final class PolicyRecompose implements Function2<Composer, Integer, Unit> {
    public final PrivacyPolicyActivityCompose activity;
    public final int changed;
    public final int kind;

    public PolicyRecompose(PrivacyPolicyActivityCompose activity, int changed, int kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        this.activity.PolicyCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
