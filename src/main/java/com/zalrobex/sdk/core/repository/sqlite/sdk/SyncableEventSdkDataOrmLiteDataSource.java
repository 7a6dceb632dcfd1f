/*
 * Stores each event snapshot as a row. Every save builds a fresh entity from the factory, fills it
 * from the snapshot and the query's subscription id, and writes it through the inherited
 * createOrUpdate path, whose failures are ignored.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity;
import com.zalrobex.weplansdk.LocationCellQuery;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SyncableEventDataSource;

import unnamed.EntityFactory;

public abstract class SyncableEventSdkDataOrmLiteDataSource<RAW extends SyncableEntity<SNAPSHOT>, SNAPSHOT extends Snapshot>
        extends SyncableSdkDataOrmLiteDataSource<RAW, SNAPSHOT>
        implements SyncableEventDataSource<RAW, SNAPSHOT> {

    private final EntityFactory<RAW> entityFactory;

    public SyncableEventSdkDataOrmLiteDataSource(Context context,
                                                 EntityFactory<RAW> entityFactory) {
        // The factory is invoked once here only to learn the entity's runtime class for the DAO.
        // That instance is discarded, so the factory must already work during construction.
        super(context, (Class<RAW>) entityFactory.invoke().getClass());
        this.entityFactory = entityFactory;
    }

    @Override
    public void save(SNAPSHOT snapshot, LocationCellQuery locationQuery) {
        RAW raw = entityFactory.invoke();
        raw.setCommonInfo(locationQuery.getSubscriptionId(), snapshot);
        raw.setCustomData(snapshot);

        saveRaw(raw);
    }
}
