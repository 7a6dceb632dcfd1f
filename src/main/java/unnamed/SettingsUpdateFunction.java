/*
 * Callback that applies one monitor-display setting change coming from the UI. The constructor's
 * type picks the setting, and invoke casts the incoming value and writes it into the view model's
 * current UI state. It then launches a coroutine in the view model's scope on the default
 * dispatcher to hand the value on. The state flow is updated synchronously before the coroutine
 * starts, so observers see the new value at once. Types 0 and 1 take Float values truncated to
 * int, 2 and 3 take Boolean, and 4 and every other type take Integer colors.
 */
package unnamed;

import android.graphics.Color;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsUpdateFunction implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: values 0 to 4 have their own cases, and any other value falls
     * through to the text color branch.
     */
    public final int type;
    public final ConnectingAppMonitorSettingViewModel viewModel;

    public SettingsUpdateFunction(int type, ConnectingAppMonitorSettingViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * A value of the wrong type for the chosen case throws ClassCastException at the cast, and a
     * null value throws NullPointerException on unboxing.
     */
    @Override
    public final Unit invoke(Object value) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
        switch (type) {
        case 0: {
            // The float is truncated toward zero, so 4.9 becomes 4 and -0.5 becomes 0.
            float displayTime = (Float) value;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            // getClass throws NullPointerException if the flow currently holds no state.
            state.getClass();
            int time = (int) displayTime;
            // The last argument of copy is a mask in which cleared bits mark the arguments that
            // replace fields; all other fields keep state's values. 3071 clears only bit 10, so
            // only time (the 11th value) is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, 0, 0, 0, 0, 0, false, false, 0, 0, 0, time, 0, 3071));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The final constructor argument is the selector the coroutine receives, and each int
            // case passes a different one (3, 8, 0, 1, 9).
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IntSettingCoroutine(viewModel, time, null, 3));
            return unit;
        }
        case 1: {
            float displaySize = (Float) value;
            int size = (int) displaySize;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            state.getClass();
            // 4094 clears bit 0, so only size, the first value, is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, size, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 4094));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IntSettingCoroutine(viewModel, size, null, 8));
            return unit;
        }
        case 2: {
            boolean landscapeEnabled = (Boolean) value;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            state.getClass();
            // 4063 clears bit 5, so only landscapeEnabled, the 6th value, is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, 0, 0, 0, 0, 0, landscapeEnabled, false, 0, 0, 0, 0, 0, 4063));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BooleanSettingCoroutine(viewModel, landscapeEnabled, null, 0));
            return unit;
        }
        case 3: {
            boolean moveNotifyArea = (Boolean) value;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            state.getClass();
            // 4031 clears bit 6, so only moveNotifyArea, the 7th value, is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, 0, 0, 0, 0, 0, false, moveNotifyArea, 0, 0, 0, 0, 0, 4031));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BooleanSettingCoroutine(viewModel, moveNotifyArea, null, 1));
            return unit;
        }
        case 4: {
            int backgroundColor = (Integer) value;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            state.getClass();
            // 3583 clears bit 9, so only backgroundColor, the 10th value, is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, 0, 0, 0, 0, 0, false, false, 0, 0, backgroundColor, 0, 0, 3583));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The dispatcher is kept in a local because the alpha update below launches a second
            // coroutine on it.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new IntSettingCoroutine(viewModel, backgroundColor, null, 0));
            // Alpha channel scaled to the 0..1000 range
            int alpha = (int) (Color.alpha(backgroundColor) / 255.0F * 1000.0F);
            // Worked example: alpha 128 gives 128/255*1000 = 501.96, truncated to 501; a fully
            // opaque color gives 1000 and a fully transparent one gives 0.
            MutableStateFlow display2 = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state2 = (ConnectingAppMonitorSettingUiState) display2.getValue();
            state2.getClass();
            // Mask 3967 clears only bit 7, so only alpha, the 8th value, replaces its field. The
            // flow is reread first so the background color written just above is kept.
            display2.setValue(ConnectingAppMonitorSettingUiState.copy$default(state2, 0, 0, 0, 0, 0, false, false, alpha, 0, 0, 0, 0, 3967));
            // The two launches are independent, and this code fixes no order in which the
            // background color and alpha coroutines finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcher, CoroutineStart.DEFAULT, new IntSettingCoroutine(viewModel, alpha, null, 1));
            return unit;
        }
        default: {
            // Reached for every type outside 0 to 4.
            int textColor = (Integer) value;
            MutableStateFlow display = viewModel.uiState;
            ConnectingAppMonitorSettingUiState state = (ConnectingAppMonitorSettingUiState) display.getValue();
            state.getClass();
            // 3839 clears bit 8, so only textColor, the 9th value, is applied.
            display.setValue(ConnectingAppMonitorSettingUiState.copy$default(state, 0, 0, 0, 0, 0, false, false, 0, textColor, 0, 0, 0, 3839));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IntSettingCoroutine(viewModel, textColor, null, 9));
            return unit;
        }
        }
    }
}
