package com.zalrobex.weplansdk;

/**
 * Written here from its callers (IndoorDataSyncableSerializer, IndoorDataGsonProvider): the screen's
 * use in an indoor reading, sent as the record's "screenUsageInfo". They read no member of it.
 */
public interface ScreenUsageInfo {
}
