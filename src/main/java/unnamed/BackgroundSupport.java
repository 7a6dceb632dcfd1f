package unnamed;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zalrobex.weplansdk.WeplanSdkInit;

/** Whether the SDK may work in the background, and the report of how its host service runs. */
public final class BackgroundSupport {

    private BackgroundSupport() {
    }

    /** The SDK is enabled and the user has not restricted the app's background work. */
    public static boolean supportsBackgroundWork(Context context) {
        if (!WeplanSdkInit.INSTANCE.isEnabled(context)) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return !BuildUtils.isAtLeastQ() || manager == null || !manager.isBackgroundRestricted();
    }

    /** The flags of the SDK's pending intents: immutable where the platform asks for it. */
    public static int pendingIntentFlags(Context context) {
        return BuildUtils.isAtLeastS() ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /** The app may post notifications (always, before the runtime permission). */
    public static boolean notificationsAllowed(Context context) {
        return !BuildUtils.requiresNotificationPermission()
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /** Hands the host service's state to the service's state listeners. */
    public static void setupReporter(Context context, ForegroundState state) {
        ((ServiceStateHolder) DependencyRegistry.get(context).servicesLazy.getValue()).updateState(state);
    }
}
