package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import unnamed.MenuActionHandler;
import unnamed.PermissionUtils;

/**
 * The older screens' permission checks and requests. The checks that the live app makes hand on to
 * its {@code PermissionUtils}; "required" is fine location (request code 3456), "additional" the
 * background location that Android 10 added on top of it (3457), which the older main screen's
 * {@code onRequestPermissionsResult} asks for in that order.
 */
public final class PermissionHelper {

    public static final Settings settings = new Settings();

    private PermissionHelper() {
    }

    public static boolean hasOverlayPermission(Context context) {
        return android.provider.Settings.canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        settings.openSpecialSettings(activity);
    }

    public static boolean hasRequiredPermission(Context context) {
        return PermissionUtils.hasFineLocationPermission(context);
    }

    public static void requestRequiredPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3456);
    }

    public static boolean hasAdditionalPermission(Context context) {
        return PermissionUtils.hasBackgroundLocationPermission(context);
    }

    public static void requestAdditionalPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3457);
    }

    public static boolean hasNotificationPermission(Context context) {
        return PermissionUtils.hasNotificationPermission(context);
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestReadPhoneStatePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
    }

    public static boolean hasUsageStatsPermission(Context context) {
        return PermissionUtils.hasUsageStatsPermission(context);
    }

    /** Usage access has no dialog: its system settings screen is opened. */
    public static void requestUsageStatsPermission(Activity activity) {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    /** The system screens that grant special access and exempt the app from battery optimisation. */
    public static final class Settings {
        private Settings() {
        }

        /** The live permission screen's battery action (its settings screen, or a toast without one). */
        public void openBatterySettings(Context context) {
            new MenuActionHandler(context, 15).invoke();
        }

        /** "Display over other apps" for this package. */
        public void openSpecialSettings(Context context) {
            context.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        }

        public boolean isIgnoringBatteryOptimizations(Context context) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
        }
    }
}
