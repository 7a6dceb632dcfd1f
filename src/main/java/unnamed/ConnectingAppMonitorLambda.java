package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose callback that redraws one section of the connecting-app monitor setting screen, picked
 * by kind, using the captured model, state and flags.
 */
public final class ConnectingAppMonitorLambda implements Function2 {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final ConnectingAppMonitorSettingUiState config;
    public final int flags;
    public final int kind;
    public final ConnectingAppMonitorSettingViewModel state;

    public ConnectingAppMonitorLambda(ConnectingAppMonitorSettingActivityCompose connectingAppMonitorSettingActivityCompose, ConnectingAppMonitorSettingViewModel settingModel, ConnectingAppMonitorSettingUiState connectingAppMonitorSettingUiState, int flags, int kind) {
        this.kind = kind;
        this.activity = connectingAppMonitorSettingActivityCompose;
        this.state = settingModel;
        this.config = connectingAppMonitorSettingUiState;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int flags = this.flags;
        ConnectingAppMonitorSettingUiState connectingAppMonitorSettingUiState = this.config;
        ConnectingAppMonitorSettingViewModel settingModel = this.state;
        ConnectingAppMonitorSettingActivityCompose connectingAppMonitorSettingActivityCompose = this.activity;
        // The casts fail at once on a wrong argument type or a null Integer. The Integer's value
        // is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, and the result goes to whichever
        // section kind selects.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (kind) {
            case 0:
                connectingAppMonitorSettingActivityCompose.DisplaySection(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            case 1:
                connectingAppMonitorSettingActivityCompose.SizeSection(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            case 2:
                connectingAppMonitorSettingActivityCompose.ColorSection(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            // Any kind other than 0, 1 or 2 draws the position section.
            default:
                connectingAppMonitorSettingActivityCompose.PositionSection(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
        }
    }
}
