/*
 * Persists per-subscription cell data aggregates through ORMLite. createCellData builds an unsaved
 * entity from a snapshot, and getCellData finds the stored row for the same subscription,
 * aggregation timestamp, granularity and snapshot key. Either entity is written with update.
 * getData pages rows out in insertion-id order, and deleteData removes them by row id.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CellDataSnapshot;
import com.zalrobex.weplansdk.CellDataDataSource;
import com.zalrobex.weplansdk.LocationCellQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SqlCellDataDataSource extends SdkDataOrmLiteBasicDataSource<com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity> implements CellDataDataSource {
    public SqlCellDataDataSource(Context context) {
        super(context, com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity.class);
    }
    @Override
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity createCellData(CellDataSnapshot cellData, WeplanDate weplanDate, int granularity, LocationCellQuery locationCellQuery) {
        // The entity is only assembled here and is not saved. A caller persists it through update.
        com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity cellDataEntity = new com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity();
        cellDataEntity.setAggregationInfo(weplanDate, granularity);
        cellDataEntity.setCommonInfo(locationCellQuery.getSubscriptionId(), cellData);
        cellDataEntity.setCustomData(cellData);
        return cellDataEntity;
    }
    @Override
    public int deleteData(List<com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity> list) {
        // deleteData uses getRowId, not getId, to build the batch. It returns deleteBatch's result
        // to the caller.
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CellDataEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getRowId());
        }
        return deleteBatch(ids);
    }
    @Override
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity getCellData(long aggregationTimestamp, int granularity, CellDataSnapshot cellData, LocationCellQuery locationCellQuery) {
        try {
            // The sdk_version column must equal 413. Rows holding any other value there are never
            // returned, even when every other column matches.
            return (com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity) getDao().queryBuilder().where().eq("subscription_id", locationCellQuery.getSubscriptionId()).and().eq("sdk_version", Integer.valueOf(413)).and().eq("aggregation_timestamp", Long.valueOf(aggregationTimestamp)).and().eq("granularity", Integer.valueOf(granularity)).and().eq("key", cellData.getKey()).queryForFirst();
        } catch (SQLException e) {
            return null;
        }
    }
    @Override
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity getLast() {
        // Uses the interface's default getLast through Kotlin's DefaultImpls and casts the result
        // to the entity type.
        return (com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity) CellDataDataSource.DefaultImpls.getLast(this);
    }
    @Override
    public List<com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity> getData(long from, long to, long limit) {
        try {
            // Ascending _id with a limit returns the earliest-inserted rows first. For example, a
            // limit of 50 yields at most 50 rows whose aggregation_timestamp lies in the inclusive
            // range. A SQLException yields an empty list.
            return getDao().queryBuilder().limit(Long.valueOf(limit)).orderBy("_id", true).where().between("aggregation_timestamp", Long.valueOf(from), Long.valueOf(to)).query();
        } catch (SQLException e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public void update(com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity cellDataEntity) {
        saveRaw(cellDataEntity);
    }
}
