/*
 * Applies an integer picked in the settings UI to one of four fields of the view model's UI state,
 * then saves it in the background. The variant and alternate flags chosen at construction decide
 * which field changes and which save code SaveThresholdTask receives. The state is replaced at
 * once on the calling thread, so the UI shows the new value before the save on
 * Dispatchers.getDefault in viewModelScope finishes.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kotlin one-argument callback, so it can be handed wherever a (Int) -> Unit listener is expected.
 */
public final class SpeedThresholdAction implements Function1<Object, Unit> {
    /**
     * With alternate, selects one of four targets: variant 0 gives the second or fourth field, any
     * other variant gives the third or fifth field.
     */
    public final int variant;
    public final boolean alternate;
    public final ConnectingAppMonitorSettingViewModel viewModel;

    public SpeedThresholdAction(boolean alternate, ConnectingAppMonitorSettingViewModel viewModel, int variant) {
        this.variant = variant;
        this.alternate = alternate;
        this.viewModel = viewModel;
    }

    /**
     * The argument must be a boxed Integer; any other type fails the cast with ClassCastException
     * before the state is touched.
     */
    @Override
    public final Unit invoke(Object boxedValue) {
        int value = ((Integer) boxedValue).intValue();
        Unit unit = Unit.INSTANCE;
        ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
        boolean alternate = this.alternate;
        // Only 0 is a distinct case; every other variant value takes the default branch.
        switch (this.variant) {
            case 0: {
                if (alternate) {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    // Fails with NullPointerException if the state flow holds null, so
                    // copy$default never receives null.
                    current.getClass();
                    // In copy$default each set mask bit keeps the current field; 4087 is 4095
                    // minus 8, so only bit 3 is clear and the fourth argument, value, replaces
                    // that field while the other eleven stay.
                    uiState.setValue(ConnectingAppMonitorSettingUiState.copy$default(current, 0, 0, 0, value, 0, false, false, 0, 0, 0, 0, 0, 4087));
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Save code 5 goes with the fourth field; the other branches pair 4 with the
                    // second, 7 with the fifth and 6 with the third.
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveThresholdTask(viewModel, value, null, 5));
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // Mask 4093 is 4095 minus 2, clearing bit 1, so value lands in the second
                    // field.
                    uiState.setValue(ConnectingAppMonitorSettingUiState.copy$default(current, 0, value, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 4093));
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveThresholdTask(viewModel, value, null, 4));
                }
                return unit;
            }
            default: {
                if (alternate) {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // Mask 4079 is 4095 minus 16, clearing bit 4, so value lands in the fifth
                    // field.
                    uiState.setValue(ConnectingAppMonitorSettingUiState.copy$default(current, 0, 0, 0, 0, value, false, false, 0, 0, 0, 0, 0, 4079));
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveThresholdTask(viewModel, value, null, 7));
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    ConnectingAppMonitorSettingUiState current = (ConnectingAppMonitorSettingUiState) uiState.getValue();
                    current.getClass();
                    // Mask 4091 is 4095 minus 4, clearing bit 2, so value lands in the third
                    // field.
                    uiState.setValue(ConnectingAppMonitorSettingUiState.copy$default(current, 0, 0, value, 0, 0, false, false, 0, 0, 0, 0, 0, 4091));
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveThresholdTask(viewModel, value, null, 6));
                }
                return unit;
            }
        }
    }
}
