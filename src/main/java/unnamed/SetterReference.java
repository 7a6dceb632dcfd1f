package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the settings view models' setters (MonitorSettingViewModel::setX, and
 * ConnectingAppMonitorSettingViewModel's for ids 2-5), one class for all of them: id picks the setter. Equal when receiver, name and signature are,
 * so a remembered reference stays the same across recompositions.
 */
public final class SetterReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final int id;

    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Unit invoke() {
        // applyColorEdit, the only setter without an argument (27 on the monitor settings, 2 on
        // the connecting-app settings).
        if (this.receiver instanceof ConnectingAppMonitorSettingViewModel) {
            ((ConnectingAppMonitorSettingViewModel) this.receiver).applyColorEdit();
            return Unit.INSTANCE;
        }
        ((MonitorSettingViewModel) this.receiver).applyColorEdit();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.receiver instanceof ConnectingAppMonitorSettingViewModel) {
            ConnectingAppMonitorSettingViewModel appViewModel = (ConnectingAppMonitorSettingViewModel) this.receiver;
            switch (this.id) {
                case 3: appViewModel.setAppViewDisplayOrientation((Integer) value); break;
                case 4: appViewModel.setAppViewPositionLandscapeEnabled((Boolean) value); break;
                default: appViewModel.setEnableMoveNotifyArea((Boolean) value); break;
            }
            return Unit.INSTANCE;
        }
        MonitorSettingViewModel viewModel = (MonitorSettingViewModel) this.receiver;
        switch (this.id) {
            case 10: viewModel.setDisplayColorBar((Boolean) value); break;
            case 11: viewModel.setUpdateRate((Integer) value); break;
            case 12: viewModel.setDisplayPositionLandscapeEnabled((Boolean) value); break;
            case 13: viewModel.setDisplayPositionXLandscape((Integer) value); break;
            case 14: viewModel.setDisplayPositionX((Integer) value); break;
            case 15: viewModel.setDisplayPositionYLandscape((Integer) value); break;
            case 16: viewModel.setDisplayPositionY((Integer) value); break;
            case 17: viewModel.setEnableMoveNotificationArea((Boolean) value); break;
            case 18: viewModel.setDisplayOrientation((Integer) value); break;
            case 19: viewModel.setDisplayUnit((Integer) value); break;
            case 20: viewModel.setDecimalDisplayMode((Integer) value); break;
            case 21: viewModel.setShortenUnitLabel((Boolean) value); break;
            case 22: viewModel.setDisplayFormat((Integer) value); break;
            case 23: viewModel.setDisplaySize((Integer) value); break;
            case 24: viewModel.setDisplayWidth((Integer) value); break;
            case 25: viewModel.setTypeface((Integer) value); break;
            default: viewModel.setShowDropShadow((Boolean) value); break;
        }
        return Unit.INSTANCE;
    }
}
