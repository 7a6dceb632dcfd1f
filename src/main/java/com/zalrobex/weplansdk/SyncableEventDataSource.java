package com.zalrobex.weplansdk;

/**
 * A syncable store that the collectors and measurements hand their snapshots to.
 */
public interface SyncableEventDataSource<RAW, SNAPSHOT extends Snapshot> extends SyncableDataSource<RAW> {
    void save(SNAPSHOT snapshot, LocationCellQuery locationQuery);
}
