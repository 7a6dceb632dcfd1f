package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.weplansdk.LatestLocationCell;
import com.zalrobex.weplansdk.LocationCellSnapshot;

/**
 * Written here from its callers (LocationCellEntityFactory, SyncableEventDataSource.LocationCell,
 * OrmLiteLocationCellDataSource's lookup on cell_id and geohash, SdkTable, the location cell columns of
 * WeplanSdkDatabaseChange, the older location cell layout that StatsRowMapper reads: geohash,
 * is_real_time_cell, latest_carrier_cell): row of location_cell. The carrier cell is stored as its JSON
 * (Cell's own form) and parsed again on every getter call, as the other entities' columns.
 */
@DatabaseTable(tableName = "location_cell")
public final class LocationCellEntity extends EventSyncableEntity<LocationCellSnapshot> implements LatestLocationCell {

    @DatabaseField(columnName = "geohash")
    private String geohash;

    @DatabaseField(columnName = "cell_id")
    private long cellId;

    @DatabaseField(columnName = "is_real_time_cell")
    private boolean isRealTimeCell;

    @DatabaseField(columnName = "latest_carrier_cell")
    private String latestCarrierCell;

    @Override
    public boolean isRealTimeCellIdentity() {
        return isRealTimeCell;
    }

    @Override
    public Cell getLatestCarrierCell() {
        return Cell.Companion.fromJson(latestCarrierCell);
    }

    /**
     * The row's cell id is the carrier cell's; a record without a carrier cell keeps the unknown
     * cell's id.
     */
    @Override
    public void setCustomData(LocationCellSnapshot snapshot) {
        geohash = snapshot.getGeohash();
        isRealTimeCell = snapshot.isRealTimeCellIdentity();
        Cell cell = snapshot.getLatestCarrierCell();
        latestCarrierCell = cell != null ? cell.serialize() : null;
        cellId = (cell != null ? cell : Cell.Unknown.INSTANCE).getIdentity().getCellId();
    }
}
