/*
 * Recompose callback for the main activity's screen sections. Each instance captures the activity,
 * the view model, the dialog state and the change flags, and mode picks which section function is
 * called again with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class MainScreenLambda implements Function2 {
    /**
     * 0 is main, 1 header, 2 speed, 3 usage, 4 chart and 5 settings; any other value falls to the
     * dialog section.
     */
    public final int mode;
    public final MainActivityCompose activity;
    public final TrafficMonitorViewModel state;
    public final DialogState callbacks;
    /**
     * Change flags from the first call; every branch ORs in 1 and passes them through
     * updateChangedFlags as the first argument.
     */
    public final int changed;

    /**
     * mode is the last argument here but chooses the branch. The other values are forwarded in a
     * different order, with the flags first and the composer second.
     */
    public MainScreenLambda(MainActivityCompose activityCompose, TrafficMonitorViewModel viewModel, DialogState dialogState, int changed, int mode) {
        this.mode = mode;
        this.activity = activityCompose;
        this.state = viewModel;
        this.callbacks = dialogState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                this.activity.mainContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            case 1:
                this.activity.headerContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            case 2:
                this.activity.speedContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            case 3:
                this.activity.usageContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            case 4:
                this.activity.chartContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            case 5:
                this.activity.settingsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
            default:
                this.activity.dialogContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.state, this.callbacks);
                return Unit.INSTANCE;
        }
    }
}
