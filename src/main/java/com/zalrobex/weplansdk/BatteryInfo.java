package com.zalrobex.weplansdk;

/**
 * Written here from its callers (IndoorDataSyncableSerializer, IndoorDataGsonProvider): the battery's
 * state in an indoor reading, sent as the record's "batteryInfo". They read no member of it.
 */
public interface BatteryInfo {
}
