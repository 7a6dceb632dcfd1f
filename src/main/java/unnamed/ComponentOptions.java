/*
 * Static helpers that each set one Android platform option: a background-activity-start mode on
 * ActivityOptions, identity sharing on BroadcastOptions, or a new HttpEngine.Builder for a
 * context.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.net.http.HttpEngine;

public abstract class ComponentOptions {

    public static void allowBackgroundStart(final ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static HttpEngine.Builder createHttpEngineBuilder(final Context context) {
        return new HttpEngine.Builder(context);
    }

    /**
     * Returns the result of setShareIdentityEnabled, so callers can keep chaining on the same
     * options object.
     */
    public static BroadcastOptions enableShareIdentity(final BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    /**
     * Mutates the passed options in place, like allowBackgroundStart, but with a different mode
     * value.
     */
    public static void allowBackgroundStartIfVisible(final ActivityOptions options) {
        // 4 is MODE_BACKGROUND_ACTIVITY_START_ALLOW_IF_VISIBLE (API 36), which the API 35 jar lacks.
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void noOp() {

    }

}
