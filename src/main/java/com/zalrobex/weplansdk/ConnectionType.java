package com.zalrobex.weplansdk;

/**
 * The kind of network the device is on. value is its code in the event rows' "connection" column
 * (EventSyncableEntity): mobile, Wi-Fi and roaming as the KPI usage rows' Connection, -1 for an
 * unknown network as the rows' column default (CallEventRecord); tethering's 4 is chosen here.
 */
public enum ConnectionType {
    WIFI(2),
    MOBILE(1),
    ROAMING(3),
    TETHERING(4),
    UNKNOWN(-1);

    public static final Companion Companion = new Companion();

    /**
     * The type of a stored code; a code of no type gives UNKNOWN.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ConnectionType get(int value) {
            for (ConnectionType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    private final int value;

    ConnectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
