package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.LocationCell, OrmLiteLocationCellDataSource): the
 * newest location-cell record of a subscription for a cell and a geohash within a time range, or null.
 */
public interface LatestLocationCellProvider {

    LatestLocationCell getLatest(LocationCellQuery query, long from, long to, long cellId, String geohash);
}
