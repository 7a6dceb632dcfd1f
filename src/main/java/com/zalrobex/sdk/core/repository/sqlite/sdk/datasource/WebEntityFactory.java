/*
 * Creates blank WebEntity objects through EntityFactory; SyncableEventDataSource.Web passes
 * INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class WebEntityFactory extends LambdaBase implements EntityFactory<WebEntity> {
    public static final WebEntityFactory INSTANCE = new WebEntityFactory();

    public WebEntityFactory() {
        super(0);
    }

    /**
     * Every call returns a new WebEntity.
     */
    @Override
    public final WebEntity invoke() {
        return new WebEntity();
    }
}
