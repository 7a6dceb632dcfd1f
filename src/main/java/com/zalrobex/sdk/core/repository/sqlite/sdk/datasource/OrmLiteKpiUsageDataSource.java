/*
 * Stores per-KPI usage rows through ORMLite and looks them up by KPI name, connection and
 * timestamp. A caller gets an unsaved entity from create, or an existing one from get, and then
 * passes it to addUsage or updateAnalyticsUsage. Those methods add counters to the entity and
 * write it back with saveRaw. Range reads return an empty list when the query throws, and delete
 * removes rows by id in one batch.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.weplansdk.KpiUsageDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class OrmLiteKpiUsageDataSource extends SdkDataOrmLiteBasicDataSource<KpiUsageEntity> implements KpiUsageDataSource {
    public OrmLiteKpiUsageDataSource(Context context) {
        super(context, KpiUsageEntity.class);
    }
    @Override
    public void addUsage(KpiUsageEntity kpiUsageEntity, int count, long bytesIn, long bytesOut, long bytesGen, long bytesSync) {
        // The analytics event count, which updateAnalyticsUsage fills from event counts, is
        // always 0 here, so plain usage never adds analytics events.
        kpiUsageEntity.accumulate(count, 0, bytesIn, bytesOut, bytesGen, bytesSync, 0, 0, 0L, 0L, 0, 0L, 0L, 0);
        // saveRaw writes the same object that accumulate was called on, so the caller's entity is
        // what gets stored.
        saveRaw(kpiUsageEntity);
    }
    @Override
    public KpiUsageEntity create(String kpi, long timestamp, int connection) {
        // The entity is only built in memory here. Nothing reaches the table until addUsage or
        // updateAnalyticsUsage saves it.
        KpiUsageEntity kpiUsageEntity = new KpiUsageEntity();
        kpiUsageEntity.update(connection, timestamp, kpi);
        return kpiUsageEntity;
    }
    @Override
    public void delete(List<KpiUsageEntity> list) {
        // The list is sized from the input's size, so its ids are collected in the input's order
        // and then deleted in a single deleteBatch call.
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<KpiUsageEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getId());
        }
        super.deleteBatch(ids);
    }
    @Override
    public KpiUsageEntity get(String kpi, int connection, long timestamp) {
        try {
            // Returns the first row that matches all three columns. A null result means either no
            // match or a thrown query, because every exception is caught below.
            return (KpiUsageEntity) getDao().queryBuilder().where().eq("kpi", kpi).and().eq("connection", Integer.valueOf(connection)).and().eq("timestamp", Long.valueOf(timestamp)).queryForFirst();
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public List<KpiUsageEntity> getDataBefore(long timestamp) {
        try {
            // The comparison is a strict less-than. With a timestamp of 1000, a row stamped 1000
            // is left out.
            return getDao().queryBuilder().where().lt("timestamp", Long.valueOf(timestamp)).query();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public List<KpiUsageEntity> getPeriod(String kpi, int connection, long from, long to) {
        try {
            // SQL BETWEEN includes both ends, so from 100 to 200 matches rows stamped 100 and 200.
            return getDao().queryBuilder().where().eq("kpi", kpi).and().eq("connection", Integer.valueOf(connection)).and().between("timestamp", Long.valueOf(from), Long.valueOf(to)).query();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public List<KpiUsageEntity> getPeriod(String kpi, long from, long to) {
        try {
            // Unlike the other overload, connection is not filtered, so rows for every connection
            // of this KPI in the range are returned.
            return getDao().queryBuilder().where().eq("kpi", kpi).and().between("timestamp", Long.valueOf(from), Long.valueOf(to)).query();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public void updateAnalyticsUsage(KpiUsageEntity kpiUsageEntity) {
        // Only the gap between each total and its analytics counterpart is passed. For example,
        // bytesGen 500 with bytesAnalyticsGen 200 passes 300. The other counters are passed as 0.
        kpiUsageEntity.accumulate(0, 0, 0L, 0L, kpiUsageEntity.getRxBytes() - kpiUsageEntity.getDroppedBytes(), kpiUsageEntity.getTxBytes() - kpiUsageEntity.getIdleTime(), kpiUsageEntity.getRxPackets() - kpiUsageEntity.getTxPackets(), 0, 0L, 0L, 0, 0L, 0L, 0);
        saveRaw(kpiUsageEntity);
    }
}
