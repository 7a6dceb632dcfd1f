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

    /** The work-mode code that applies a mode waits (SdkTaskRunner); DEFAULT is never applied. */
    public static void applyWorkMode(SdkWorkMode mode) {
    }

    /**
     * A ULID (written from its callers, AudioModeListener's call id; the waiting SessionStore names
     * it): the time's 48 bits and the 80 bits of the ten random bytes, in 26 Crockford base32 chars.
     */
    public static String encodeUlid(long millis, byte[] random) {
        String digits = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
        char[] id = new char[26];
        for (int i = 9; i >= 0; i--, millis >>>= 5) {
            id[i] = digits.charAt((int) (millis & 31));
        }
        java.math.BigInteger bits = new java.math.BigInteger(1, random);
        for (int i = 25; i >= 10; i--, bits = bits.shiftRight(5)) {
            id[i] = digits.charAt(bits.intValue() & 31);
        }
        return new String(id);
    }
}
