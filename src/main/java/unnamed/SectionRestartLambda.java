package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the monitor settings sections: reruns the section picked by kind (0 size,
 * 1 colour, 2 position, 3 update rate) with the caller's flags and the force bit.
 */
public final class SectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final MonitorSettingActivityCompose activity;
    public final MonitorSettingViewModel viewModel;
    public final MonitorSettings settings;
    public final int changed;
    public final int kind;

    public SectionRestartLambda(MonitorSettingActivityCompose activity, MonitorSettingViewModel viewModel, MonitorSettings settings, int changed, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.settings = settings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0: activity.SizeSection(viewModel, settings, composer, flags); break;
            case 1: activity.ColorSection(viewModel, settings, composer, flags); break;
            case 2: activity.PositionSection(viewModel, settings, composer, flags); break;
            default: activity.UpdateRateSection(viewModel, settings, composer, flags); break;
        }
        return Unit.INSTANCE;
    }
}
