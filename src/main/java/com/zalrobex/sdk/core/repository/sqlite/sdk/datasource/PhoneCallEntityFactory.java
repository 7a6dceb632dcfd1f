/*
 * Produces empty PhoneCallEntity objects through EntityFactory; SyncableEventDataSource.PhoneCall
 * hands INSTANCE to its superclass.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

import unnamed.LambdaBase;
import unnamed.EntityFactory;

final class PhoneCallEntityFactory extends LambdaBase implements EntityFactory<PhoneCallEntity> {
    public static final PhoneCallEntityFactory INSTANCE = new PhoneCallEntityFactory();

    public PhoneCallEntityFactory() {
        super(0);
    }

    /**
     * A separate PhoneCallEntity is allocated for each call.
     */
    @Override
    public final PhoneCallEntity invoke() {
        return new PhoneCallEntity();
    }
}
