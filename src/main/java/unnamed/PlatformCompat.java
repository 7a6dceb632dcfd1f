/*
 * Static wrappers that each forward one call to ActivityOptions or HttpEngine.Builder. Arguments
 * are passed through unchanged and the given object is changed in place.
 */
package unnamed;

import android.app.ActivityOptions;
import android.net.http.HttpEngine;

public abstract class PlatformCompat {
    public static void allowBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void addQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    public static void setHttp2Enabled(HttpEngine.Builder builder, boolean enabled) {
        builder.setEnableHttp2(enabled);
    }
}
