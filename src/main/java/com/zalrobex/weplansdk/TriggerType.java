package com.zalrobex.weplansdk;

/**
 * What started a measured KPI (the "trigger" of its record). A record's trigger is stored as the
 * value's text, "Unknown" for a record of no known trigger: the records' tables give their rows that
 * default (EventSyncableEntity, CallEventRecord) and the upgrade step of version 73 gives it to the
 * rows stored before.
 */
public enum TriggerType {
    Unknown("Unknown");

    public static final Companion Companion = new Companion();

    /**
     * The trigger of a stored text; a text of no trigger gives Unknown.
     */
    public static final class Companion {
        private Companion() {
        }

        public final TriggerType get(String value) {
            for (TriggerType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return Unknown;
        }
    }

    private final String value;

    TriggerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
