/*
 * Creates blank IndoorEntity objects on demand; SyncableEventDataSource.Indoor passes INSTANCE to
 * its superclass as the factory.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class IndoorEntityFactory extends LambdaBase implements EntityFactory<IndoorEntity> {
    public static final IndoorEntityFactory INSTANCE = new IndoorEntityFactory();

    public IndoorEntityFactory() {
        super(0);
    }

    /**
     * Each call allocates a new, unfilled IndoorEntity.
     */
    @Override
    public final IndoorEntity invoke() {
        return new IndoorEntity();
    }
}
