package com.zalrobex.weplansdk;

/**
 * Written here from its callers, the first commit's EventSyncableEntity and the cell data rows'
 * upgrade step (WeplanSdkDatabaseChange): the call status while a KPI was measured, stored by its
 * value in the rows' "call_status" column. -1, Unknown, is the column's default in the rows of both
 * generations (CallEventRecord); no file names another status of this type.
 */
public enum CallStatus {
    Unknown(-1);

    public static final Companion Companion = new Companion();

    /**
     * The status of a stored code; a code of no status gives Unknown.
     */
    public static final class Companion {
        private Companion() {
        }

        public final CallStatus get(int value) {
            for (CallStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return Unknown;
        }
    }

    private final int value;

    CallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
