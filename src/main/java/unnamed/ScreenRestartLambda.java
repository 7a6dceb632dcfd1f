package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the monitor settings' scrolling column (kind 5). */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    public final MonitorSettingActivityCompose activity;
    public final Modifier modifier;
    public final MonitorSettingViewModel viewModel;
    public final MonitorSettings settings;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(MonitorSettingActivityCompose activity, Modifier modifier, MonitorSettingViewModel viewModel, MonitorSettings settings, int changed, int kind) {
        this.activity = activity;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.settings = settings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        activity.SettingsScreen(modifier, viewModel, settings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
