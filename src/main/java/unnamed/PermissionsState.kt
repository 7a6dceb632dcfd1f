package unnamed

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat

/** What the main screen's permission checklist shows, read from the system by [read]. */
data class PermissionsState(
    @JvmField val overlayGranted: Boolean = false,
    @JvmField val notificationGranted: Boolean = false,
    @JvmField val locationPermissionGranted: Boolean = false,
    @JvmField val locationServiceEnabled: Boolean = false,
    @JvmField val usageStatsGranted: Boolean = false,
    @JvmField val batteryOptimizationIgnored: Boolean = false,
    @JvmField val unusedAppRestrictionsExempt: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun read(context: Context): PermissionsState {
            val location = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val restrictionsExempt = if (Build.VERSION.SDK_INT >= 30) {
                context.packageManager.isAutoRevokeWhitelisted
            } else true
            return PermissionsState(
                overlayGranted = Settings.canDrawOverlays(context),
                notificationGranted = PermissionUtils.hasNotificationPermission(context),
                locationPermissionGranted = PermissionUtils.hasFineLocationPermission(context),
                locationServiceEnabled = location != null && location.isLocationEnabled,
                usageStatsGranted = PermissionUtils.hasUsageStatsPermission(context),
                batteryOptimizationIgnored = power != null && power.isIgnoringBatteryOptimizations(context.packageName),
                unusedAppRestrictionsExempt = restrictionsExempt,
            )
        }
    }
}

object PermissionUtils {
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasBackgroundLocationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 29 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Whether every permission of the group is granted (MultiSourceMonitor's coverage source). */
    @JvmStatic
    fun isGranted(context: Context, group: PermissionGroups): Boolean =
        group.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
