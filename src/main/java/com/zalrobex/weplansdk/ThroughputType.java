package com.zalrobex.weplansdk;

/**
 * Written here from its caller (GlobalThroughputSyncableSerializer: getType().getValue()): the kind
 * of a global throughput record, sent as its "type". No file names it nor its kinds; the older rows'
 * reader (StatsRowMapper) gives the type code 1 to a row whose stored type it does not know, so the
 * one kind here is Unknown with code 1 (name invented here).
 */
public enum ThroughputType {
    Unknown(1);

    private final int value;

    ThroughputType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
