package com.zalrobex.weplansdk;

/**
 * A cell's connection to the device (serving or not). value is the code written under "connectionStatus"
 * (CellConnectionInfoSerializer); Unknown takes the platform's code for an unknown connection
 * (android.telephony.CellInfo.CONNECTION_UNKNOWN). The code names only Unknown; a code that no constant has
 * reads as Unknown.
 */
public enum CellConnectionStatus {
    Unknown(Integer.MAX_VALUE);

    public static final Companion Companion = new Companion();

    private final int value;

    CellConnectionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Companion.fromValue, as the Kotlin callers call it (CellSerializer). */
    public static CellConnectionStatus fromValue(int value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the code, null for a code that no constant has. */
        public CellConnectionStatus fromValue(int value) {
            for (CellConnectionStatus constant : values()) {
                if (constant.value == value) {
                    return constant;
                }
            }
            return null;
        }
    }
}
