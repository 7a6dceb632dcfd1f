package unnamed;

import androidx.compose.runtime.Composer;

import com.synodor.app.internetspeedmonitor.compose.activity.SelectedAppAutoHideSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of an activity, picked by kind. 0: the selected-app auto-hide screen. */
public final class ActivityContentLambda implements Function2<Composer, Integer, Unit> {
    public final Object activity;
    public final int kind;

    public ActivityContentLambda(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
            default:
                SelectedAppAutoHideSettingActivityCompose activity = (SelectedAppAutoHideSettingActivityCompose) this.activity;
                SettingScreens.selectedAppAutoHide(activity, activity.viewModel, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
