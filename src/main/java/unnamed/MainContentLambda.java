package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's header: the start/stop card. The toggle is enabled unless a toggle is under
 * way: headerExpanded, the state ContentSection remembers (true at first), is the state that
 * MonitorToggleCoroutine posts to.
 */
public final class MainContentLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final DialogState settings;
   public final PermissionsState permissions;
   public final boolean permissionsChecked;
   public final TrafficMonitorViewModel viewModel;
   public final MutableState headerExpanded;

   public MainContentLambda(MainActivityCompose activity, DialogState settings, PermissionsState permissions, boolean permissionsChecked, TrafficMonitorViewModel viewModel, MutableState headerExpanded) {
      this.activity = activity;
      this.settings = settings;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.viewModel = viewModel;
      this.headerExpanded = headerExpanded;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      activity.ServiceControlSection(settings, permissions, permissionsChecked, viewModel, (Boolean) headerExpanded.getValue(), headerExpanded, composer, 0);
      return Unit.INSTANCE;
   }
}
