/*
 * Draws one section of the monitor settings screen when called with a Composer. The constructor
 * captures the activity, view model, settings, a flags value and a kind. invoke maps kind to one
 * of four section methods on the activity, passes them the same arguments with adjusted flags, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonitorSettingLambda implements Function2 {
    public final MonitorSettingActivityCompose activity;
    public final MonitorSettings config;
    /**
     * Changed-flag bits captured at construction; bit 0 is always added before they reach a
     * section.
     */
    public final int flags;
    public final int kind;
    /**
     * Holds the view model passed as the constructor's second argument, not a separate state
     * object.
     */
    public final MonitorSettingViewModel state;

    public MonitorSettingLambda(MonitorSettingActivityCompose activity, MonitorSettingViewModel viewModel, MonitorSettings settings, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = viewModel;
        this.config = settings;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int flags = this.flags;
        MonitorSettings monitorSettings = this.config;
        MonitorSettingViewModel settingModel = this.state;
        MonitorSettingActivityCompose monitorSettingActivityCompose = this.activity;
        // A non-Composer first argument throws ClassCastException; the Integer cast on the next
        // line only checks the second argument's type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, and every section gets the same result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The numbering differs from ConnectingAppMonitorLambda: here 0 selects the size section
        // rather than the display section.
        switch (kind) {
            case 0:
                monitorSettingActivityCompose.SizeSection(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            case 1:
                monitorSettingActivityCompose.ColorSection(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            case 2:
                monitorSettingActivityCompose.PositionSection(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            // Any kind other than 0, 1 or 2 draws the update rate section.
            default:
                monitorSettingActivityCompose.UpdateRateSection(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
        }
    }
}
