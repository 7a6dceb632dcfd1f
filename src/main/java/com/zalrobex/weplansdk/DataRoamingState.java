package com.zalrobex.weplansdk;

/**
 * Written here from its callers (CellDataSyncableSerializer, through the service state;
 * DatabaseMigration, the cell data column's default): the data roaming of the mobile service. No file
 * names another state or code.
 */
public enum DataRoamingState {
    Unknown(-1);

    public final int value;

    DataRoamingState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with the code, Unknown for a code that none has. */
    public static DataRoamingState get(int value) {
        for (DataRoamingState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return Unknown;
    }
}
