package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdkInit;

/** Whether the SDK may work in the background, and the report of how its host service runs. */
public final class BackgroundSupport {
    public static final String KEY_FOREGROUND_STATE = "sdkServiceForegroundState";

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

    /** Keeps the host service's state in the SDK's settings and hands it to the service's state listeners. */
    public static void setupReporter(Context context, ForegroundState state) {
        ServiceLocator.get(context).preferences().saveStringPreference(KEY_FOREGROUND_STATE, state.name());
        ((ServiceStateHolder) DependencyRegistry.get(context).servicesLazy.getValue()).updateState(state);
    }
}
