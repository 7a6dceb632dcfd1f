/*
 * Produces empty SpeedTestEntity objects through EntityFactory; SyncableEventDataSource.SpeedTest
 * hands INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class SpeedTestEntityFactory extends LambdaBase implements EntityFactory<SpeedTestEntity> {
    public static final SpeedTestEntityFactory INSTANCE = new SpeedTestEntityFactory();

    public SpeedTestEntityFactory() {
        super(0);
    }

    /**
     * A distinct SpeedTestEntity is returned on every call.
     */
    @Override
    public final SpeedTestEntity invoke() {
        return new SpeedTestEntity();
    }
}
