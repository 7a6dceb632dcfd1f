/*
 * Persists location groups per subscription through ORMLite. save wraps a LocationGroup and the
 * query's subscription id in an entity and stores it. getData reads rows whose start time falls in
 * a range, in insertion-id order, and getLast finds the group with the latest start. Rows are
 * removed in batches either by raw ids or by the entities' ids.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.weplansdk.LocationCellQuery;
import com.zalrobex.weplansdk.LocationGroup;
import com.zalrobex.weplansdk.LocationGroupDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class SqlLocationGroupDataSource extends SdkDataOrmLiteBasicDataSource<com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity> implements LocationGroupDataSource {
    public SqlLocationGroupDataSource(Context context) {
        super(context, com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity.class);
    }
    @Override
    public int deleteById(List<Integer> list) {
        // The ids are passed to deleteBatch unchanged, so duplicates or unknown ids are left to
        // that method.
        return deleteBatch(list);
    }
    @Override
    public int deleteData(List<com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity> list) {
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<LocationGroupEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getId());
        }
        return deleteBatch(ids);
    }
    @Override
    public List<com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity> getData(long from, long to, long limit) {
        try {
            // The range filter is on timestamp_start, inclusive at both ends, and rows come back
            // in ascending _id order up to limit.
            return getDao().queryBuilder().limit(Long.valueOf(limit)).orderBy("_id", true).where().between("timestamp_start", Long.valueOf(from), Long.valueOf(to)).query();
        } catch (SQLException e) {
            return CollectionsKt.emptyList();
        }
    }
    @Override
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity getLast() {
        List arrayList;
        try {
            // Sorting by timestamp_start descending picks the group that started last, not the one
            // inserted last.
            arrayList = getDao().queryBuilder().limit(1L).orderBy("timestamp_start", false).query();
        } catch (SQLException e) {
            // A failed query is treated like an empty table, so the method returns null instead of
            // throwing.
            arrayList = new ArrayList();
        }
        if (!arrayList.isEmpty()) {
            return (com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity) arrayList.get(0);
        }
        return null;
    }
    @Override
    public void save(LocationGroup locationGroup, LocationCellQuery locationCellQuery) {
        saveRaw(new com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity().invoke(locationCellQuery.getSubscriptionId(), locationGroup));
    }
}
