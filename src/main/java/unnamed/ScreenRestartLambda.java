package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ContentSection (first constructor) or ServiceControlSection (second) of the main screen,
 * or the monitor settings' scrolling column (third, kind 5).
 */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final Modifier modifier;
   public final DialogState settings;
   public final PermissionsState permissions;
   public final boolean permissionsChecked;
   public final boolean flag;
   public final TrafficMonitorViewModel viewModel;
   public final MutableState onToggle;
   public final int changed;
   public final boolean content;
   public final MonitorSettingActivityCompose settingsActivity;
   public final MonitorSettingViewModel settingViewModel;
   public final MonitorSettings monitorSettings;
   public final int kind;

   public ScreenRestartLambda(MainActivityCompose activity, Modifier modifier, DialogState settings, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported, TrafficMonitorViewModel viewModel, int changed) {
      this.activity = activity;
      this.modifier = modifier;
      this.settings = settings;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.flag = usageAccessSupported;
      this.viewModel = viewModel;
      this.onToggle = null;
      this.changed = changed;
      this.content = true;
      this.settingsActivity = null;
      this.settingViewModel = null;
      this.monitorSettings = null;
      this.kind = 0;
   }

   public ScreenRestartLambda(MainActivityCompose activity, DialogState settings, PermissionsState permissions, boolean permissionsChecked, TrafficMonitorViewModel viewModel, boolean toggleEnabled, MutableState onToggle, int changed) {
      this.activity = activity;
      this.modifier = null;
      this.settings = settings;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.flag = toggleEnabled;
      this.viewModel = viewModel;
      this.onToggle = onToggle;
      this.changed = changed;
      this.content = false;
      this.settingsActivity = null;
      this.settingViewModel = null;
      this.monitorSettings = null;
      this.kind = 0;
   }

   public ScreenRestartLambda(MonitorSettingActivityCompose activity, Modifier modifier, MonitorSettingViewModel viewModel, MonitorSettings settings, int changed, int kind) {
      this.activity = null;
      this.modifier = modifier;
      this.settings = null;
      this.permissions = null;
      this.permissionsChecked = false;
      this.flag = false;
      this.viewModel = null;
      this.onToggle = null;
      this.changed = changed;
      this.content = false;
      this.settingsActivity = activity;
      this.settingViewModel = viewModel;
      this.monitorSettings = settings;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      if (kind == 5) {
         settingsActivity.SettingsScreen(modifier, settingViewModel, monitorSettings, composer, flags);
      } else if (content) {
         activity.ContentSection(modifier, settings, permissions, permissionsChecked, flag, viewModel, composer, flags);
      } else {
         activity.ServiceControlSection(settings, permissions, permissionsChecked, viewModel, flag, onToggle, composer, flags);
      }
      return Unit.INSTANCE;
   }
}
