package com.zalrobex.weplansdk;

/**
 * The kind of call that was going on while a KPI was measured (the records' "call_type" column); -1,
 * None, is the value the records' tables give rows taken outside a call (EventSyncableEntity,
 * CallEventRecord) and the upgrade step of version 80 gives the rows stored before.
 */
public enum CallType {
    None(-1),
    // The phone call table's default (WeplanSdkDatabaseChange, version 65); its code is in no file: 1 is
    // invented here.
    Call(1);

    public static final Companion Companion = new Companion();

    /**
     * The type of a stored code; a code of no type gives None.
     */
    public static final class Companion {
        private Companion() {
        }

        public final CallType get(int value) {
            for (CallType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return None;
        }
    }

    private final int value;

    CallType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
