package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.TraceRoute, TraceRouteEntity.setCustomData):
 * a finished trace route as the measurement hands it to its store, which copies it into a
 * TraceRouteEntity.
 */
public interface TraceRouteSnapshot extends TraceRouteSyncable {
}
