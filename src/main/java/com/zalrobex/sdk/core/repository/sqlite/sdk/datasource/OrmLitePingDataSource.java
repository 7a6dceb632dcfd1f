/*
 * Adds a lookup of the most recently stamped ping to the ping event source.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;

import java.sql.SQLException;
import kotlin.collections.CollectionsKt;


public final class OrmLitePingDataSource extends SyncableEventDataSource.Ping {
    public OrmLitePingDataSource(Context context) {
        super(context);
    }
    @Override
    public PingEntity getLast() {
        try {
            // The query sorts by timestamp descending and limits the result to one row. It returns
            // null on an empty table or on a SQLException.
            return (PingEntity) CollectionsKt.firstOrNull(getDao().queryBuilder().limit(1L).orderBy("timestamp", false).query());
        } catch (SQLException e) {
            return null;
        }
    }
}
