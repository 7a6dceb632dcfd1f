package unnamed;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The drawer menu. Each item closes the drawer and then runs its action: items 0-11 are
 * ContextAction kinds (screens, store page, mail, traffic monitor app), 12 shows the version
 * dialog, 13 the auto-start dialog.
 */
public final class DrawerContentLambda implements Function2<Composer, Integer, Unit> {
   public static final int[] LABELS = {
         R.string.home_menu_monitor_appearance, R.string.home_menu_connecting_app_appearance, R.string.home_menu_selected_app_auto_hide,
         R.string.home_menu_speed_log, R.string.home_menu_permission_management, R.string.home_menu_premium,
         R.string.home_menu_privacy_policy, R.string.home_menu_faq, R.string.home_menu_license,
         R.string.home_menu_rate, R.string.home_menu_send_request, R.string.home_menu_data_usage_app,
         R.string.home_menu_version, R.string.home_menu_auto_start};
   public final Context context;
   public final CoroutineScope scope;
   public final DrawerState drawer;
   public final MainActivityCompose activity;
   public final MutableState dialogVisible;
   public final TrafficMonitorViewModel viewModel;
   public final DialogState settings;
   public final MutableState confirmVisible;

   public DrawerContentLambda(Context context, CoroutineScope scope, DrawerState drawer, MainActivityCompose activity, MutableState dialogVisible, TrafficMonitorViewModel viewModel, DialogState settings, MutableState confirmVisible) {
      this.context = context;
      this.scope = scope;
      this.drawer = drawer;
      this.activity = activity;
      this.dialogVisible = dialogVisible;
      this.viewModel = viewModel;
      this.settings = settings;
      this.confirmVisible = confirmVisible;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      Drawers.MenuSheet(LABELS, item -> {
         Action action = item < 12 ? new ContextAction(context, item)
               : new StateAction(item == 12 ? dialogVisible : confirmVisible, item);
         MainActivityCompose.launchDrawerAction(scope, drawer, action);
         return Unit.INSTANCE;
      }, composer, 0);
      return Unit.INSTANCE;
   }
}
