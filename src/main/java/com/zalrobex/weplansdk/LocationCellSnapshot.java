package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.LocationCell, LocationCellEntity): a location-cell
 * record as its collector hands it to the store, which copies it into a LocationCellEntity, with the
 * geohash of the place that the store's lookup (getLatest) matches rows on.
 */
public interface LocationCellSnapshot extends LatestLocationCell {

    String getGeohash();
}
