package com.zalrobex.weplansdk;

/**
 * The data activity of the connection while a KPI was measured (the records' "data_activity"
 * column); -1, UNKNOWN, is the value the records' tables give rows whose activity is not known
 * (EventSyncableEntity, CallEventRecord) and the upgrade step of version 91 gives the rows stored
 * before.
 */
public enum DataActivity {
    UNKNOWN(-1);

    public static final Companion Companion = new Companion();

    /**
     * The activity of a stored code; a code of no activity gives UNKNOWN.
     */
    public static final class Companion {
        private Companion() {
        }

        public final DataActivity get(int value) {
            for (DataActivity type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    private final int value;

    DataActivity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
