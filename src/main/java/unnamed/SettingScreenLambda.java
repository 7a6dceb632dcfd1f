package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The connecting-app settings screen's lambdas. Built with (activity, changed): the top bar's
 * restart block. Built with (activity, kind, marker): kind 0 the screen's content, kind 2 the back
 * arrow (finishes the activity), kind 3 the title.
 */
public final class SettingScreenLambda implements Function2<Composer, Integer, Unit> {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final int changed;
    public final int kind;

    public SettingScreenLambda(ConnectingAppMonitorSettingActivityCompose activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.kind = 1;
    }

    public SettingScreenLambda(ConnectingAppMonitorSettingActivityCompose activity, int kind, byte marker) {
        this.activity = activity;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        switch (this.kind) {
            case 0:
                SettingScreens.connectingAppSetting(activity, activity.viewModel, composer, 0);
                break;
            case 1:
                activity.Screen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 2:
                ComposeInterop.backIcon((Function0) new WrappedInvoker(13, activity), composer, 0);
                break;
            default:
                ComposeInterop.title(R.string.connecting_app_setting_title, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
