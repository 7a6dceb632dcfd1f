package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * The monitor settings top bar's lambdas. Built with (activity, changed): the bar's restart
 * block. Built with (activity, kind, marker): kind 1 the back arrow (finishes the activity),
 * kind 2 the title. Built with (kind, activity): scaffold content; 7 lays out the premium status
 * screen's body, 8 the privacy policy screen's, inside the scaffold's inner padding. Its arity
 * (2, or 3 for the scaffold content) tells Kotlin's function casts which of the two it is.
 */
public final class ActivityLambda implements FunctionBase<Unit>, Function2<Composer, Integer, Unit>, Function3<PaddingValues, Composer, Integer, Unit> {
    public final Object activity;
    public final int changed;
    public final int kind;

    public ActivityLambda(MonitorSettingActivityCompose activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.kind = 0;
    }

    public ActivityLambda(MonitorSettingActivityCompose activity, int kind, byte marker) {
        this.activity = activity;
        this.changed = 0;
        this.kind = kind;
    }

    public ActivityLambda(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.changed = 0;
    }

    @Override
    public int getArity() {
        return this.kind == 7 || this.kind == 8 ? 3 : 2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        MonitorSettingActivityCompose activity = (MonitorSettingActivityCompose) this.activity;
        switch (this.kind) {
            case 0:
                activity.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 1:
                ComposeInterop.backIcon(new ThunkFunction(2, activity), composer, 0);
                break;
            default:
                ComposeInterop.title(R.string.monitor_setting_title, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (this.kind == 7) {
                ((PremiumStatusActivityCompose) this.activity).PremiumFeatures(PaddingKt.padding(Modifier.Companion, padding), composer, 0);
            } else {
                ((PrivacyPolicyActivityCompose) this.activity).WebContent(PaddingKt.padding(Modifier.Companion, padding), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
