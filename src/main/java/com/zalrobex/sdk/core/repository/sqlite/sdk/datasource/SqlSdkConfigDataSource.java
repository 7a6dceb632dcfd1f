/*
 * Keeps the SDK configuration in an ORMLite table. save converts an SdkConfig into an entity
 * through create and writes it with saveRaw. get returns whatever getFirst yields for the table.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.weplansdk.SdkConfig;
import com.zalrobex.weplansdk.SdkConfigDataSource;

public final class SqlSdkConfigDataSource extends SdkDataOrmLiteBasicDataSource<com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity> implements SdkConfigDataSource {
    public SqlSdkConfigDataSource(Context context) {
        super(context, com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity.class);
    }
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity create(SdkConfig sdkConfig) {
        // Builds the entity without storing it. Only save writes it to the table.
        return new com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity().invoke(sdkConfig);
    }
    @Override
    public com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity get() {
        return getFirst();
    }
    @Override
    public void save(SdkConfig sdkConfig) {
        saveRaw(create(sdkConfig));
    }
}
