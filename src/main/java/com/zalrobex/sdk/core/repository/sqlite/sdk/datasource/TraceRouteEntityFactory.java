/*
 * Creates blank TraceRouteEntity objects through EntityFactory; SyncableEventDataSource.TraceRoute
 * passes INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class TraceRouteEntityFactory extends LambdaBase implements EntityFactory<TraceRouteEntity> {
    public static final TraceRouteEntityFactory INSTANCE = new TraceRouteEntityFactory();

    public TraceRouteEntityFactory() {
        super(0);
    }

    /**
     * Each call allocates a separate, unfilled TraceRouteEntity.
     */
    @Override
    public final TraceRouteEntity invoke() {
        return new TraceRouteEntity();
    }
}
