/*
 * Creates blank LocationCellEntity objects; the abstract SyncableEventDataSource.LocationCell
 * passes INSTANCE to its superclass as its factory.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class LocationCellEntityFactory extends LambdaBase implements EntityFactory<LocationCellEntity> {
    public static final LocationCellEntityFactory INSTANCE = new LocationCellEntityFactory();

    public LocationCellEntityFactory() {
        super(0);
    }

    /**
     * Returns a new, unfilled entity on every call.
     */
    @Override
    public final LocationCellEntity invoke() {
        return new LocationCellEntity();
    }
}
