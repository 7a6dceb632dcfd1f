package com.zalrobex.weplansdk;

/**
 * The data activity of the connection while a KPI was measured (the records' "data_activity"
 * column); -1, UNKNOWN, is the value the records' tables give rows whose activity is not known
 * (EventSyncableEntity, CallEventRecord) and the upgrade step of version 91 gives the rows stored
 * before.
 */
public enum DataActivity {
    UNKNOWN(-1);

    private final int value;

    DataActivity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
