package unnamed;

import com.zalrobex.weplansdk.SdkWorkMode;

/** The SDK's work mode: read from its stored value. */
public final class TimeUtils {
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

    /** The work-mode code that applies a mode waits (SdkTaskRunner); DEFAULT is never applied. */
    public static void applyWorkMode(SdkWorkMode mode) {
    }
}
