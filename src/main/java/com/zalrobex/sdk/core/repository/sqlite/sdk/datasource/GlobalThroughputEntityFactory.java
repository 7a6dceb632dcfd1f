/*
 * Supplies new, empty GlobalThroughputEntity objects through EntityFactory;
 * SyncableEventDataSource.GlobalThroughput hands the shared INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class GlobalThroughputEntityFactory extends LambdaBase implements EntityFactory<GlobalThroughputEntity> {
    public static final GlobalThroughputEntityFactory INSTANCE = new GlobalThroughputEntityFactory();

    public GlobalThroughputEntityFactory() {
        super(0);
    }

    /**
     * Builds a fresh entity on every call, so two calls never return the same object.
     */
    @Override
    public final GlobalThroughputEntity invoke() {
        return new GlobalThroughputEntity();
    }
}
