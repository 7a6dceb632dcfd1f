package unnamed;

import com.zalrobex.weplansdk.SdkWorkMode;

/** The SDK's work mode in this process: read from its stored value, and applied. */
public final class TimeUtils {
    private static volatile SdkWorkMode currentWorkMode = SdkWorkMode.DEFAULT;

    private TimeUtils() {
    }

    /** The mode of the stored value; DEFAULT for a value of no known mode. */
    public static SdkWorkMode toWorkMode(int value) {
        for (SdkWorkMode mode : SdkWorkMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return SdkWorkMode.DEFAULT;
    }

    public static void applyWorkMode(SdkWorkMode mode) {
        currentWorkMode = mode;
    }
}
