package unnamed;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the permission management screen: which of the permissions the app asks for are held.
 * refresh reads them from the system; the screen calls it on every resume and after a request.
 */
public final class PermissionRequestViewModel extends ViewModel {
    public final MutableStateFlow<PermissionState> state =
            StateFlowKt.MutableStateFlow(new PermissionState(false, false, false, false, false, false, false));

    public final void refresh(Context context) {
        state.setValue(read(context));
    }

    public static PermissionState read(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        boolean overlay = Settings.canDrawOverlays(context);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        boolean usage = appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        boolean notification = sdk >= 33
                ? granted(context, Manifest.permission.POST_NOTIFICATIONS)
                : NotificationManagerCompat.from(context).areNotificationsEnabled();
        boolean fine = granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean background = sdk < 29 ? fine : granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean battery = power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
        boolean unusedApp = sdk >= 30 && context.getPackageManager().isAutoRevokeWhitelisted();
        return new PermissionState(overlay, usage, notification, fine, background, battery, unusedApp);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
