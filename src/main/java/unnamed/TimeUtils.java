package unnamed;

import com.zalrobex.weplansdk.SdkWorkMode;

/** The SDK's work mode: read from its stored value; and the SDK's time-ordered ids. */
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

    /** Applies a received or stored mode (DEFAULT is never applied); its body is in no file, nor a reader of an applied mode. */
    public static void applyWorkMode(SdkWorkMode mode) {
    }

    /**
     * A ULID (written from its callers, AudioModeListener's call id; the waiting SessionStore names
     * it): the time's 48 bits and the ten random bytes, in 26 Crockford base32 chars (ulid-creator).
     */
    public static String encodeUlid(long millis, byte[] random) {
        return new com.github.f4b6a3.ulid.Ulid(millis, random).toString();
    }
}
