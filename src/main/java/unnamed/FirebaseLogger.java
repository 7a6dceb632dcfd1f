/*
 * Sends analytics events through one shared FirebaseAnalytics instance, gated by a global enabled
 * flag. The three log helpers each build a Bundle under a fixed event name and pass it to
 * logEvent. logEvent drops the event when logging is disabled, when no instance has been set, or
 * when the call throws.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseLogger {

    public static final FirebaseLogger INSTANCE = new FirebaseLogger();

    /**
     * Nothing in this class assigns these fields. They are volatile so that a write from another
     * thread is seen by logEvent.
     */
    public static volatile boolean enabled;
    public static volatile FirebaseAnalytics analytics;

    public static void logEvent(final String name, final Bundle params) {
        if (enabled) {
            try {
                // Reads the volatile field once, so the null check and the call use the same
                // instance.
                FirebaseAnalytics analytics = FirebaseLogger.analytics;
                if (analytics != null) {
                    analytics.a.e(null, name, params, false, true, null, null);
                }
            } catch (Exception e) {
                // An exception from the analytics call is dropped here instead of reaching the
                // caller.
                return;
            }
        }
    }

    public static void logMonitorToggle(final String blocker) {
        var bundle = new Bundle();
        // This event always reports enabled=true and result=blocked; only the blocker string
        // varies.
        bundle.putBoolean("enabled", true);
        bundle.putString("result", "blocked");
        bundle.putString("blocker", blocker);
        FirebaseLogger.logEvent("ism_monitor_toggle", bundle);
    }

    public static void logPermissionPrompt(final String type, final String entry) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("entry", entry);
        logEvent("ism_permission_prompt", bundle);
    }

    public static void logWeplanStatus(final String state, final String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        bundle.putString("reason", reason);
        logEvent("ism_weplan_status", bundle);
    }
}
