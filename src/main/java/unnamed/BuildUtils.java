package unnamed;

import android.os.Build;

/**
 * The SDK's checks of the platform level it runs on (Build.VERSION.SDK_INT), under the names its
 * callers use.
 */
public final class BuildUtils {

    private BuildUtils() {
    }

    private static boolean atLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /** Android 7 (24). */
    public static boolean isNougatOrLater() {
        return atLeast(24);
    }

    /** Notification.Builder extras (24). */
    public static boolean supportsBuilderExtras() {
        return atLeast(24);
    }

    /** Android 8 (26). */
    public static boolean isAtLeastO() {
        return atLeast(26);
    }

    public static boolean isOreoOrLater() {
        return atLeast(26);
    }

    public static boolean isAndroid8OrAbove() {
        return atLeast(26);
    }

    /** startForeground with a notification channel (26). */
    public static boolean canStartForeground() {
        return atLeast(26);
    }

    /** Notification channels (26). */
    public static boolean isNewPlatform() {
        return atLeast(26);
    }

    /** The security patch level is read as a date (26). */
    public static boolean checksSecurityPatch() {
        return atLeast(26);
    }

    /** TelephonyManager.getServiceState (26). */
    public static boolean supportsServiceState() {
        return atLeast(26);
    }

    /** Bandwidth in cell identity (28). */
    public static boolean supportsBandwidth() {
        return atLeast(28);
    }

    /** LocationManager.isLocationEnabled (28). */
    public static boolean supportsLocationSetting() {
        return atLeast(28);
    }

    /** Android 10 (29). */
    public static boolean isAtLeastQ() {
        return atLeast(29);
    }

    public static boolean isAndroidQ() {
        return atLeast(29);
    }

    public static boolean isQOrNewer() {
        return atLeast(29);
    }

    public static boolean isAndroid10OrAbove() {
        return atLeast(29);
    }

    /** Background location is a permission of its own (29). */
    public static boolean supportsBackgroundLocation() {
        return atLeast(29);
    }

    public static boolean requiresBackgroundLocation() {
        return atLeast(29);
    }

    /** startForeground with a service type (29). */
    public static boolean useTypedForeground() {
        return atLeast(29);
    }

    /** Android 11 (30). */
    public static boolean isROrNewer() {
        return atLeast(30);
    }

    /** Android 12 (31). */
    public static boolean isAtLeastS() {
        return atLeast(31);
    }

    public static boolean isRecentVersion() {
        return atLeast(31);
    }

    /** From Android 12 a notification needs the location to be granted while in use. */
    public static boolean requiresForegroundLocation() {
        return atLeast(31);
    }

    /** Foreground services may not be started from the background (31). */
    public static boolean restrictsForegroundServiceStart() {
        return atLeast(31);
    }

    /** AudioManager.addOnModeChangedListener (31). */
    public static boolean supportsModeChangedListener() {
        return atLeast(31);
    }

    /** Coverage modes of the SDK's notification (31). */
    public static boolean supportsCoverage() {
        return atLeast(31);
    }

    /** Android 13 (33). */
    public static boolean isTiramisuOrLater() {
        return atLeast(33);
    }

    public static boolean isLatestVersion() {
        return atLeast(33);
    }

    /** From Android 13 the notification's visibility needs no location check. */
    public static boolean skipsLocationCheck() {
        return atLeast(33);
    }

    /** POST_NOTIFICATIONS (33). */
    public static boolean requiresNotificationPermission() {
        return atLeast(33);
    }

    public static boolean supportsNotificationPermission() {
        return atLeast(33);
    }

    /** From Android 13 the SDK's channel is kept as it is (33). */
    public static boolean skipChannelReset() {
        return atLeast(33);
    }
}
