package unnamed;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The drawer menu. Each item closes the drawer and then runs the first commit's menu action for it:
 * MenuActionHandler (monitor appearance 9, permissions 4, premium 3, privacy policy 6, FAQ 2,
 * licences 8, rate 7, notification organizer 5, pro key 20, auto start 1), MenuActionProvider
 * (connecting-app appearance 3, selected-app auto-hide 5, speed log 1), ActionDispatch 0 (request
 * mail), AnalyticsTrackingAction 0 (version dialog), DispatchTask 10 (data usage app). DispatchTask
 * 10's "not installed" flag is the screen's dialogVisible (its dialog's button is MenuClickAction 0);
 * the version flag, which no first-commit screen holds, is remembered here and shown as
 * Dialogs.VersionDialog.
 */
public final class DrawerContentLambda implements Function2<Composer, Integer, Unit> {
   public static final int[] LABELS = {
         R.string.home_menu_monitor_appearance, R.string.home_menu_connecting_app_appearance, R.string.home_menu_selected_app_auto_hide,
         R.string.home_menu_speed_log, R.string.home_menu_permission_management, R.string.home_menu_premium,
         R.string.home_menu_privacy_policy, R.string.home_menu_faq, R.string.home_menu_license,
         R.string.home_menu_rate, R.string.home_menu_send_request, R.string.home_menu_data_usage_app,
         R.string.home_menu_version, R.string.home_menu_auto_start, R.string.home_menu_norg_referral, R.string.home_menu_prokey_open};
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
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(remembered);
      }
      MutableState versionVisible = (MutableState) remembered;
      Drawers.MenuSheet(LABELS, item -> {
         MainActivityCompose.launchDrawerAction(scope, drawer, action(item, versionVisible));
         return Unit.INSTANCE;
      }, composer, 0);
      Dialogs.VersionDialog(versionVisible, composer, 0);
      return Unit.INSTANCE;
   }

   /** The action of the item at that position of LABELS. */
   public Action action(int item, MutableState versionVisible) {
      // ActionDispatch 0, AnalyticsTrackingAction 0 and DispatchTask 10 also collapse a menu flag of
      // their own (the overflow menu of another snapshot); here launchDrawerAction closes the
      // drawer, so that flag is a fresh one.
      MutableState menuExpanded = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
      switch (item) {
         case 0:
            return new MenuActionHandler(context, 9);
         case 1:
            return new MenuActionProvider(context, 3);
         case 2:
            return new MenuActionProvider(context, 5);
         case 3:
            return new MenuActionProvider(context, 1);
         case 4:
            return new MenuActionHandler(context, 4);
         case 5:
            return new MenuActionHandler(context, 3);
         case 6:
            return new MenuActionHandler(context, 6);
         case 7:
            return new MenuActionHandler(context, 2);
         case 8:
            return new MenuActionHandler(context, 8);
         case 9:
            return new MenuActionHandler(context, 7);
         case 10:
            return new ActionDispatch(0, activity, menuExpanded);
         case 11:
            return new DispatchTask(10, context, dialogVisible, menuExpanded);
         case 12:
            return new AnalyticsTrackingAction(versionVisible, menuExpanded, 0);
         case 13:
            return new MenuActionHandler(context, 1);
         case 14:
            return new MenuActionHandler(context, 5);
         default:
            return new MenuActionHandler(context, 20);
      }
   }
}
