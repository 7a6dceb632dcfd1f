package com.zalrobex.weplansdk;

/**
 * How the sync sends a KPI's records: each record with its own cell, location and network (AsBatch),
 * or as an array of events that carry those per event (AsArrayEvents). value is the code that the
 * sync policy's JSON holds (KpiSyncPolicySerializer).
 */
public enum SerializationMethod {
    Unknown(0),
    AsBatch(1),
    AsArrayEvents(2);

    public static final Companion Companion = new Companion();

    private final int value;

    SerializationMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The method with the code, null for a code that no method has. */
        public SerializationMethod fromValue(int value) {
            for (SerializationMethod method : values()) {
                if (method.value == value) {
                    return method;
                }
            }
            return null;
        }
    }
}
