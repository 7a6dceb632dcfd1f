package unnamed;

import android.content.Context;
import android.content.Intent;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens what a main-screen link names: kinds 25-29 are the main screen's links (26 and 29 go
 * through the activity's result launchers). With a target, it is a one-argument callback instead:
 * kind 7, the monitor settings' state-indicator side, stored through the view model.
 */
public final class ContextAction implements Action, Function1<Object, Object> {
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
      switch (kind) {
         case 25:
            context.startActivity(new Intent(context, MonitorSettingActivityCompose.class));
            break;
         case 26:
            // From the checklist, through the settings launcher: the permissions are read again on return.
            ((MainActivityCompose) context).settingsLauncher.launch(new Intent(context, PermissionRequestActivityCompose.class));
            break;
         case 27:
            context.startActivity(StoreUtils.storePage(context.getPackageName()));
            break;
         case 28: {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(com.synodor.app.internetspeedmonitor.R.string.app_name));
            context.startActivity(Intent.createChooser(intent, null));
            break;
         }
         default:
            // Usage access for traffic-app detection, through the usage launcher (re-checked on return).
            ((MainActivityCompose) context).usageLauncher.launch(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            break;
      }
      return Unit.INSTANCE;
   }
}
