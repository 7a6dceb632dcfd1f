/*
 * Creates blank PingEntity objects; SyncableEventDataSource.Ping passes the shared INSTANCE to its
 * superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class PingEntityFactory extends LambdaBase implements EntityFactory<PingEntity> {
    public static final PingEntityFactory INSTANCE = new PingEntityFactory();

    public PingEntityFactory() {
        super(0);
    }

    /**
     * Each call yields a new, unfilled PingEntity.
     */
    @Override
    public final PingEntity invoke() {
        return new PingEntity();
    }
}
