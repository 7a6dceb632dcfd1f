package com.zalrobex.weplansdk;

/**
 * Written here from its callers (CellDataSyncableSerializer, through the service state;
 * DatabaseMigration, the cell data column's default): the NR frequency range of the mobile service. No
 * file names another range or code.
 */
public enum NrFrequencyRange {
    Unknown(0);

    public final int value;

    NrFrequencyRange(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with the code, Unknown for a code that none has. */
    public static NrFrequencyRange get(int value) {
        for (NrFrequencyRange state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return Unknown;
    }
}
