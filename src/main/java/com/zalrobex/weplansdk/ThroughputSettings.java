package com.zalrobex.weplansdk;

/**
 * Written here from its callers (GlobalThroughputSyncableSerializer, GlobalThroughputGsonProvider):
 * the settings a global throughput record was measured with, sent as its "settings". They read no
 * member of it.
 */
public interface ThroughputSettings {
}
