package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

/**
 * Compose callback that redraws one section of the connecting-app monitor setting screen, picked
 * by kind, using the captured model, state and flags.
 */
public final class ConnectingAppMonitorLambda implements BinaryFunction {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final ConnectingAppMonitorSettingUiState config;
    public final int flags;
    public final int kind;
    public final ConnectingAppMonitorSettingModel state;

    public ConnectingAppMonitorLambda(ConnectingAppMonitorSettingActivityCompose connectingAppMonitorSettingActivityCompose, ConnectingAppMonitorSettingModel settingModel, ConnectingAppMonitorSettingUiState connectingAppMonitorSettingUiState, int flags, int kind) {
        this.kind = kind;
        this.activity = connectingAppMonitorSettingActivityCompose;
        this.state = settingModel;
        this.config = connectingAppMonitorSettingUiState;
        this.flags = flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        int flags = this.flags;
        ConnectingAppMonitorSettingUiState connectingAppMonitorSettingUiState = this.config;
        ConnectingAppMonitorSettingModel settingModel = this.state;
        ConnectingAppMonitorSettingActivityCompose connectingAppMonitorSettingActivityCompose = this.activity;
        // The casts fail at once on a wrong argument type or a null Integer. The Integer's value
        // is never used.
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateFlags, and the result goes to whichever
        // section kind selects.
        int updatedFlags = BitUtils.updateFlags(flags | 1);
        switch (kind) {
            case 0:
                connectingAppMonitorSettingActivityCompose.renderOrientationDropdown(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            case 1:
                connectingAppMonitorSettingActivityCompose.renderTopSection(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            case 2:
                connectingAppMonitorSettingActivityCompose.renderSliderSetting(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
            // Any kind other than 0, 1 or 2 draws the adaptive layout.
            default:
                connectingAppMonitorSettingActivityCompose.renderAdaptiveLayout(settingModel, connectingAppMonitorSettingUiState, composer, updatedFlags);
                return unit;
        }
    }
}
