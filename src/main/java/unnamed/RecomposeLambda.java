package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables that take a modifier, chosen by kind: 25 recomposes the premium
 * screen's PremiumFeatures, 26 the privacy screen's WebContent.
 */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object owner, Modifier modifier, int changed, int kind) {
        this.owner = owner;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 25) {
            ((PremiumStatusActivityCompose) this.owner).PremiumFeatures(this.modifier, composer, flags);
        } else {
            ((PrivacyPolicyActivityCompose) this.owner).WebContent(this.modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
