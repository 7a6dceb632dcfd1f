package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The monitor settings top bar's lambdas. Built with (activity, changed): the bar's restart
 * block. Built with (activity, kind, marker): kind 1 the back arrow (finishes the activity),
 * kind 2 the title.
 */
public final class ActivityLambda implements Function2<Composer, Integer, Unit> {
    public final MonitorSettingActivityCompose activity;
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

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        switch (this.kind) {
            case 0:
                activity.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 1:
                ComposeInterop.backIcon(() -> {
                    activity.finish();
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            default:
                ComposeInterop.title(R.string.monitor_setting_title, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
