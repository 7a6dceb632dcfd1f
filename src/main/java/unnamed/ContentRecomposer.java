package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the connecting-app settings' scrolling column (kind 1). */
public final class ContentRecomposer implements Function2<Composer, Integer, Unit> {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final Modifier modifier;
    public final ConnectingAppMonitorSettingViewModel viewModel;
    public final ConnectingAppMonitorSettingUiState state;
    public final int changed;
    public final int kind;

    public ContentRecomposer(ConnectingAppMonitorSettingActivityCompose activity, Modifier modifier, ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState state, int changed, int kind) {
        this.activity = activity;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        activity.SettingList(modifier, viewModel, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
