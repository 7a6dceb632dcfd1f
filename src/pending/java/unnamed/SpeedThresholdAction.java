package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

/**
 * Threshold callback. variant and alternate together choose which of four uiState fields value
 * goes into, and which save task persists it.
 */
public final class SpeedThresholdAction implements Function1 {
    public final int variant;
    public final boolean alternate;
    public final ConnectingAppMonitorSettingViewModel viewModel;

    public SpeedThresholdAction(boolean alternate, ConnectingAppMonitorSettingViewModel viewModel, int variant) {
        this.variant = variant;
        this.alternate = alternate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Integer) obj).intValue();
        Unit unit = Unit.INSTANCE;
        ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
        boolean alternate = this.alternate;
        switch (this.variant) {
            case 0: {
                int none = ConnectingAppMonitorSettingActivityCompose.NONE;
                if (alternate) {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // The last copy argument is 4095 minus the bit of the position holding value:
                    // 4087 clears bit 3 for position 3. Change both together.
                    uiState.update(null, ConnectingAppMonitorSettingUiState.copy(current, 0, 0, 0, value, 0, false, false, 0, 0, 0, 0, 0, 4087));
                    TaskScope scope = AsyncRunner.scopeOf(viewModel);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    // uiState is updated first, so the screen shows the new value before the save
                    // task runs.
                    AsyncRunner.launch(scope, ThemeDefaults.dispatcher, new SaveThresholdTask(viewModel, value, null, 5), 2);
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // 4093 clears bit 1, matching value at position 1.
                    uiState.update(null, ConnectingAppMonitorSettingUiState.copy(current, 0, value, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 4093));
                    TaskScope scope = AsyncRunner.scopeOf(viewModel);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    AsyncRunner.launch(scope, ThemeDefaults.dispatcher, new SaveThresholdTask(viewModel, value, null, 4), 2);
                }
                return unit;
            }
            default: {
                int none = ConnectingAppMonitorSettingActivityCompose.NONE;
                if (alternate) {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // 4079 clears bit 4, matching value at position 4.
                    uiState.update(null, ConnectingAppMonitorSettingUiState.copy(current, 0, 0, 0, 0, value, false, false, 0, 0, 0, 0, 0, 4079));
                    TaskScope scope = AsyncRunner.scopeOf(viewModel);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    AsyncRunner.launch(scope, ThemeDefaults.dispatcher, new SaveThresholdTask(viewModel, value, null, 7), 2);
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // 4091 clears bit 2, matching value at position 2.
                    uiState.update(null, ConnectingAppMonitorSettingUiState.copy(current, 0, 0, value, 0, 0, false, false, 0, 0, 0, 0, 0, 4091));
                    TaskScope scope = AsyncRunner.scopeOf(viewModel);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    // The last task argument, 4 to 7, differs per branch and must stay paired with
                    // the field updated above.
                    AsyncRunner.launch(scope, ThemeDefaults.dispatcher, new SaveThresholdTask(viewModel, value, null, 6), 2);
                }
                return unit;
            }
        }
    }
}
