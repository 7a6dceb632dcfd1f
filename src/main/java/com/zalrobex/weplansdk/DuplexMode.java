package com.zalrobex.weplansdk;

/**
 * Written here from its callers (CellDataSyncableSerializer, through the service state; the waiting
 * TelephonyStateSupplier, which matches the platform's duplex mode, unknown 0, to it): the duplex mode
 * of the serving cell. No file names another mode.
 */
public enum DuplexMode {
    Unknown(0);

    public final int value;

    DuplexMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with the code, Unknown for a code that none has. */
    public static DuplexMode get(int value) {
        for (DuplexMode state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return Unknown;
    }
}
