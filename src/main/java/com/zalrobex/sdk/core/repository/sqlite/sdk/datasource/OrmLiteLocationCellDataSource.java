/*
 * Adds a lookup of the newest location-cell row that matches a subscription, a cell id, a geohash
 * and a time window to the location-cell event source.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.weplansdk.LocationCellQuery;

import java.sql.SQLException;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class OrmLiteLocationCellDataSource extends SyncableEventDataSource.LocationCell {
    public OrmLiteLocationCellDataSource(Context context) {
        super(context);
    }
    @Override
    public LocationCellEntity getLatest(LocationCellQuery locationCellQuery, long from, long to, long cellId, String geohash) {
        try {
            // The query sorts by timestamp descending and keeps one row, which gives the latest
            // match within the inclusive window. firstOrNull turns an empty result into null, and
            // a SQLException also returns null.
            return (LocationCellEntity) CollectionsKt.firstOrNull((List) getDao().queryBuilder().limit(1L).orderBy("timestamp", false).where().between("timestamp", Long.valueOf(from), Long.valueOf(to)).and().eq("subscription_id", locationCellQuery.getSubscriptionId()).and().eq("cell_id", Long.valueOf(cellId)).and().eq("geohash", geohash).query());
        } catch (SQLException e) {
            return null;
        }
    }
}
