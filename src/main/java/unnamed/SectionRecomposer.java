package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the connecting-app settings sections: reruns the section picked by kind
 * (0 display, 1 size, 2 colour, 3 position) with the caller's flags and the force bit.
 */
public final class SectionRecomposer implements Function2<Composer, Integer, Unit> {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final ConnectingAppMonitorSettingViewModel viewModel;
    public final ConnectingAppMonitorSettingUiState state;
    public final int changed;
    public final int kind;

    public SectionRecomposer(ConnectingAppMonitorSettingActivityCompose activity, ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState state, int changed, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0: activity.DisplaySection(viewModel, state, composer, flags); break;
            case 1: activity.SizeSection(viewModel, state, composer, flags); break;
            case 2: activity.ColorSection(viewModel, state, composer, flags); break;
            default: activity.PositionSection(viewModel, state, composer, flags); break;
        }
        return Unit.INSTANCE;
    }
}
