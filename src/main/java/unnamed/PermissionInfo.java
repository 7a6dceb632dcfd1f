package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A permission the host app requests, whether it is granted, and what kind it is: a runtime
 * (dangerous) permission the user grants in a dialog, or a special one granted in the system's
 * settings (app ops).
 */
public final class PermissionInfo {
    private static final String PREFIX = "android.permission.";
    private static final Set<String> RUNTIME = new HashSet<>(Arrays.asList("ACCESS_FINE_LOCATION",
            "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION", "ACCESS_MEDIA_LOCATION", "READ_PHONE_STATE",
            "READ_PHONE_NUMBERS", "CALL_PHONE", "ANSWER_PHONE_CALLS", "READ_CALL_LOG", "WRITE_CALL_LOG",
            "POST_NOTIFICATIONS", "CAMERA", "RECORD_AUDIO", "ACTIVITY_RECOGNITION", "NEARBY_WIFI_DEVICES",
            "BLUETOOTH_SCAN", "BLUETOOTH_CONNECT", "BLUETOOTH_ADVERTISE", "READ_EXTERNAL_STORAGE",
            "WRITE_EXTERNAL_STORAGE", "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO", "READ_CONTACTS",
            "WRITE_CONTACTS", "GET_ACCOUNTS", "READ_SMS", "SEND_SMS", "RECEIVE_SMS", "BODY_SENSORS",
            "READ_CALENDAR", "WRITE_CALENDAR"));
    private static final Set<String> SPECIAL = new HashSet<>(Arrays.asList("SYSTEM_ALERT_WINDOW", "WRITE_SETTINGS",
            "PACKAGE_USAGE_STATS", "MANAGE_EXTERNAL_STORAGE", "REQUEST_INSTALL_PACKAGES", "SCHEDULE_EXACT_ALARM"));

    public final String name;
    public final boolean granted;
    public final LazyValue2 isRuntime;
    public final LazyValue2 isSpecial;
    public final LazyValue2 displayName;

    public PermissionInfo(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
        this.isRuntime = new LazyValue2(() -> name.startsWith(PREFIX) && RUNTIME.contains(name.substring(PREFIX.length())));
        this.isSpecial = new LazyValue2(() -> name.startsWith(PREFIX) && SPECIAL.contains(name.substring(PREFIX.length())));
        this.displayName = new LazyValue2(() -> name.substring(name.lastIndexOf('.') + 1));
    }
}
