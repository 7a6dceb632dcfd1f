/*
 * Persists Wi-Fi scan snapshots per subscription through ORMLite. save stores a snapshot together
 * with the query's subscription id. getData pages out rows whose timestamp falls in a range, in
 * insertion-id order, and getLast finds the newest by timestamp. Rows are deleted in batches
 * either from raw ids or from the entities' ids.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.weplansdk.LocationCellQuery;
import com.zalrobex.weplansdk.WifiScanSnapshot;
import com.zalrobex.weplansdk.WifiScanSnapshotDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SqlWifiScanSnapshotDataSource extends SdkDataOrmLiteBasicDataSource<ScanWifiSnapshotEntity> implements WifiScanSnapshotDataSource {
    public SqlWifiScanSnapshotDataSource(Context context) {
        super(context, ScanWifiSnapshotEntity.class);
    }
    @Override
    public int deleteById(List<Integer> list) {
        // Raw ids go straight to deleteBatch, and its count is returned.
        return deleteBatch(list);
    }
    @Override
    public int deleteData(List<ScanWifiSnapshotEntity> list) {
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ScanWifiSnapshotEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getId());
        }
        return deleteBatch(ids);
    }
    @Override
    public List<ScanWifiSnapshotEntity> getData(long from, long to, long limit) {
        try {
            // Rows come back in ascending _id order with timestamps inside the inclusive range.
            // For example, a limit of 20 returns at most the 20 earliest-inserted matches. A
            // SQLException gives an empty list.
            return getDao().queryBuilder().limit(Long.valueOf(limit)).orderBy("_id", true).where().between("timestamp", Long.valueOf(from), Long.valueOf(to)).query();
        } catch (SQLException e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public ScanWifiSnapshotEntity getLast() {
        List arrayList;
        try {
            // A descending timestamp sort with a limit of one selects the most recent scan.
            arrayList = getDao().queryBuilder().limit(1L).orderBy("timestamp", false).query();
        } catch (SQLException e) {
            // A query failure falls through to the empty check, so the method returns null rather
            // than propagating the exception.
            arrayList = new ArrayList();
        }
        if (!arrayList.isEmpty()) {
            return (ScanWifiSnapshotEntity) arrayList.get(0);
        }
        return null;
    }
    @Override
    public void save(WifiScanSnapshot wifiScanSnapshot, LocationCellQuery locationCellQuery) {
        saveRaw(new ScanWifiSnapshotEntity().invoke(locationCellQuery.getSubscriptionId(), wifiScanSnapshot));
    }
}
