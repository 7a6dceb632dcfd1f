package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen's option-row callbacks. The new value is put into the view model's state first,
 * then stored: 0 start on boot, 1 low-speed auto-hide on/off, 2 low-speed threshold (a
 * position in MainActivityCompose.THRESHOLDS), 3 show Wi-Fi frequency, 4 auto-hide in full screen,
 * 5 dark mode, 6 the remote-config flag usage_overlay_promo_enabled (state only).
 */
public final class ViewModelSetter implements Function1<Object, Object> {
   public final TrafficMonitorViewModel viewModel;
   public final int index;

   public ViewModelSetter(TrafficMonitorViewModel viewModel, int index) {
      this.viewModel = viewModel;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      TrafficMonitorViewModel viewModel = this.viewModel;
      switch (index) {
         case 0: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 0, enabled, 0L));
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SettingToggleCoroutine(viewModel, enabled, null, 5), 2);
            return Unit.INSTANCE;
         }
         case 1: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 1, enabled, 0L));
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SettingToggleCoroutine(viewModel, enabled, null, 2), 2);
            return Unit.INSTANCE;
         }
         case 2: {
            long threshold = MainActivityCompose.THRESHOLDS[(Integer) value];
            viewModel.updateState(s -> copy(s, 2, false, threshold));
            // Stores the threshold and tells the overlay through the same broadcast as the switch.
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SpeedMonitorTask(viewModel, threshold, null, 2), 2);
            return Unit.INSTANCE;
         }
         case 3: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 3, enabled, 0L));
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SettingToggleCoroutine(viewModel, enabled, null, 4), 2);
            return Unit.INSTANCE;
         }
         case 4: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 4, enabled, 0L));
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SettingToggleCoroutine(viewModel, enabled, null, 0), 2);
            return Unit.INSTANCE;
         }
         case 5: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 5, enabled, 0L));
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SettingToggleCoroutine(viewModel, enabled, null, 3), 2);
            return Unit.INSTANCE;
         }
         default: {
            boolean enabled = (Boolean) value;
            viewModel.updateState(s -> copy(s, 6, enabled, 0L));
            return Unit.INSTANCE;
         }
      }
   }

   static DialogState copy(DialogState s, int field, boolean enabled, long threshold) {
      return new DialogState(s.monitorFlag, s.monitorOn,
            field == 5 ? enabled : s.systemOptionEnabled,
            field == 3 ? enabled : s.displayOptionEnabled,
            field == 0 ? enabled : s.notificationOptionEnabled,
            field == 7 ? enabled : s.serviceOptionEnabled,
            field == 4 ? enabled : s.extraOptionEnabled,
            field == 1 ? enabled : s.autoHideLowSpeedEnabled,
            field == 2 ? threshold : s.autoHideLowSpeedThreshold,
            s.usageOverlayEnabled,
            field == 6 ? enabled : s.usageOverlayPromoEnabled,
            s.premium, s.serviceRunning);
   }
}
