package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens what a main-screen control or drawer item names. The app's own screens are started by
 * class name. Kinds 0-11 are drawer items (each logs ism_menu_click with its item name), 25-29 the
 * main screen's links (26 and 29 go through the activity's result launchers). With a target, it is a
 * one-argument callback instead: kind 7, the monitor settings' state-indicator side, stored through
 * the view model.
 */
public final class ContextAction implements Action, Function1<Object, Object> {
   public static final String SCREENS = "com.synodor.app.internetspeedmonitor.compose.activity.";
   /** Item names of the drawer kinds 0-11, as ism_menu_click reports them. */
   public static final String[] MENU_ITEMS = {"monitor_appearance_settings", "connecting_app_appearance_settings", "selected_app_auto_hide", "speed_log", "permission_management", "premium", "privacy_policy", "faq", "show_license", "rate", "send_request", "data_usage_app"};
   public final Context context;
   public final int kind;
   public final Object target;

   public ContextAction(Context context, int kind) {
      this.context = context;
      this.kind = kind;
      this.target = null;
   }

   public ContextAction(int kind, Object target, Context context) {
      this.kind = kind;
      this.target = target;
      this.context = context;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 7:
         default:
            ((MonitorSettingViewModel) this.target).setStateGravity(this.context, (Integer) value);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      if (kind < MENU_ITEMS.length) {
         Bundle bundle = new Bundle();
         bundle.putString("item", MENU_ITEMS[kind]);
         FirebaseLogger.logEvent("ism_menu_click", bundle);
      }
      switch (kind) {
         case 0:
         case 25:
            context.startActivity(screen(context, "MonitorSettingActivityCompose"));
            break;
         case 1:
            context.startActivity(screen(context, "ConnectingAppMonitorSettingActivityCompose"));
            break;
         case 2:
            context.startActivity(screen(context, "SelectedAppAutoHideSettingActivityCompose"));
            break;
         case 3:
            context.startActivity(screen(context, "SpeedLogActivityCompose"));
            break;
         case 4:
            context.startActivity(screen(context, "PermissionRequestActivityCompose"));
            break;
         case 26:
            // From the checklist, through the settings launcher: the permissions are read again on return.
            if (context instanceof MainActivityCompose) {
               ((MainActivityCompose) context).settingsLauncher.launch(screen(context, "PermissionRequestActivityCompose"));
            } else {
               context.startActivity(screen(context, "PermissionRequestActivityCompose"));
            }
            break;
         case 5: {
            Intent intent = screen(context, "PremiumStatusActivityCompose");
            intent.putExtra("extra_entry", "menu");
            context.startActivity(intent);
            break;
         }
         case 6:
            context.startActivity(screen(context, "PrivacyPolicyActivityCompose"));
            break;
         case 7:
            context.startActivity(screen(context, "FaqActivityCompose"));
            break;
         case 8:
            context.startActivity(screen(context, "LicenseActivityCompose"));
            break;
         case 9:
         case 27:
            context.startActivity(StoreUtils.storePage(context.getPackageName()));
            break;
         case 10:
         case 28: {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(com.synodor.app.internetspeedmonitor.R.string.app_name));
            context.startActivity(Intent.createChooser(intent, null));
            break;
         }
         case 11: {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.synodor.app.trafficmonitor");
            context.startActivity(launch != null ? launch : StoreUtils.storePage("com.synodor.app.trafficmonitor"));
            break;
         }
         default:
            // Usage access for traffic-app detection, through the usage launcher (re-checked on return).
            if (context instanceof MainActivityCompose) {
               ((MainActivityCompose) context).usageLauncher.launch(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            } else {
               context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            }
            break;
      }
      return Unit.INSTANCE;
   }

   public static Intent screen(Context context, String name) {
      return new Intent().setClassName(context, SCREENS + name);
   }
}
