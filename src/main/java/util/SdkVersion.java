package util;

import android.os.Build;

/** The Android releases that the older screens and services tell apart. */
public final class SdkVersion {

    private SdkVersion() {
    }

    /**
     * From Android 10 on, apps can no longer read the subscriber id that the per-app mobile traffic
     * query of the older "traffic app" detection needs; the connecting-app detection takes its place.
     */
    public static boolean isTrafficAppUnsupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Runtime permissions (Android 6). */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Notification permission and exported/not-exported receiver flags (Android 13). */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Wi-Fi details need fine location from Android 10 on. */
    public static boolean isModernRelease() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android 8.1 and 9 need a location permission for Wi-Fi details too. */
    public static boolean isLegacyRelease() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }
}
