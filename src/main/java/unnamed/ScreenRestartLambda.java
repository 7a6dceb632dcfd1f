package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ContentSection (first constructor) or ServiceControlSection (second). */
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
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      if (content) {
         activity.ContentSection(modifier, settings, permissions, permissionsChecked, flag, viewModel, composer, flags);
      } else {
         activity.ServiceControlSection(settings, permissions, permissionsChecked, viewModel, flag, onToggle, composer, flags);
      }
      return Unit.INSTANCE;
   }
}
