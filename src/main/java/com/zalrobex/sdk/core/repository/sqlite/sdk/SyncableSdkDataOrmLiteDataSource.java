/*
 * Adds time-range reads, a newest-row lookup and bulk deletion to SDK entity storage. Reads use
 * the timestamp and _id columns, and deletion collects each entity's row id and passes the list to
 * the inherited deleteBatch.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SyncableDataSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;


public abstract class SyncableSdkDataOrmLiteDataSource<RAW extends SyncableEntity<SNAPSHOT>, SNAPSHOT extends Snapshot>
        extends SdkDataOrmLiteBasicDataSource<RAW>
        implements SyncableDataSource<RAW> {

    public SyncableSdkDataOrmLiteDataSource(Context context, Class<RAW> entityClass) {
        super(context, entityClass);
    }

    @Override
    public List<RAW> getData(long startTime, long endTime, long limit) {
        try {
            // Returns rows whose timestamp lies within the inclusive range, lowest _id first,
            // capped at limit. For example, with startTime 1000, endTime 2000 and limit 50, at
            // most 50 rows with timestamps from 1000 to 2000 come back. SQLException yields an
            // empty list.
            List<RAW> results = getDao()
                    .queryBuilder().limit(limit)
                    .orderBy("_id", true)
                    .where().between("timestamp", startTime, endTime).query();
            return results;
        } catch (SQLException e) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public RAW getLast() {
        try {
            // Picks the newest row by timestamp, not by _id. Returns null when the table is empty
            // or the query fails.
            List<RAW> results = getDao()
                    .queryBuilder()
                    .limit(1L)
                    .orderBy("timestamp", false).query();
            return CollectionsKt.firstOrNull(results);
        } catch (SQLException e) {
            return null;
        }
    }

    @Override
    public int deleteData(List<? extends RAW> eventList) {
        // Initial capacity is the list's size. The returned value is deleteBatch's count, or -1
        // when the delete fails.
        List<Integer> eventIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventList, 10));
        for (SyncableEntity event: eventList) {
            eventIds.add(event.getRowId());
        }

        return deleteBatch(eventIds);
    }
}
