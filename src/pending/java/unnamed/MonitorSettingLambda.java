package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

/**
 * Compose callback that redraws one monitor setting section, picked by kind, using the captured
 * model, settings and flags.
 */
public final class MonitorSettingLambda implements BinaryFunction {
    public final MonitorSettingActivityCompose activity;
    public final MonitorSettings config;
    public final int flags;
    public final int kind;
    public final MonitorSettingModel state;

    public MonitorSettingLambda(MonitorSettingActivityCompose monitorSettingActivityCompose, MonitorSettingModel settingModel, MonitorSettings monitorSettings, int flags, int kind) {
        this.kind = kind;
        this.activity = monitorSettingActivityCompose;
        this.state = settingModel;
        this.config = monitorSettings;
        this.flags = flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        int flags = this.flags;
        MonitorSettings monitorSettings = this.config;
        MonitorSettingModel settingModel = this.state;
        MonitorSettingActivityCompose monitorSettingActivityCompose = this.activity;
        // The casts fail at once on a wrong argument type or a null Integer. The Integer's value
        // is never used.
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateFlags, and every section gets the same result.
        int updatedFlags = BitUtils.updateFlags(flags | 1);
        switch (kind) {
            case 0:
                monitorSettingActivityCompose.SizeSettings(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            case 1:
                monitorSettingActivityCompose.ColorSettings(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            case 2:
                monitorSettingActivityCompose.PositionSettings(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
            // Any kind other than 0, 1 or 2 draws the unit settings.
            default:
                monitorSettingActivityCompose.UnitSettings(settingModel, monitorSettings, composer, updatedFlags);
                return unit;
        }
    }
}
