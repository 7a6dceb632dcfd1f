package com.zalrobex.weplansdk;

/**
 * Written here from its callers (CellDataSyncableSerializer, through the service state;
 * DatabaseMigration, the cell data column's default): the NR (5G non-standalone) state of the mobile
 * service. No file names another state or code.
 */
public enum NrState {
    None(-1);

    public final int value;

    NrState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state with the code, None for a code that none has. */
    public static NrState get(int value) {
        for (NrState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return None;
    }
}
