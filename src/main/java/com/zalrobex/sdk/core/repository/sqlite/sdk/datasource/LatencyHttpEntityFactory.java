/*
 * Produces empty LatencyHttpEntity objects through EntityFactory;
 * SyncableEventDataSource.LatencyHttp hands the shared INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class LatencyHttpEntityFactory extends LambdaBase implements EntityFactory<LatencyHttpEntity> {
    public static final LatencyHttpEntityFactory INSTANCE = new LatencyHttpEntityFactory();

    public LatencyHttpEntityFactory() {
        super(0);
    }

    /**
     * Each invocation returns a distinct new LatencyHttpEntity.
     */
    @Override
    public final LatencyHttpEntity invoke() {
        return new LatencyHttpEntity();
    }
}
