/*
 * Binds the generic ORMLite data source to the SDK database. The helper comes from
 * SdkDatabaseHelper's shared instance for the context, so subclasses supply only the entity class.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk;

import android.content.Context;

import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.OrmLiteBasicDataSource;

public abstract class SdkDataOrmLiteBasicDataSource<RAW> extends OrmLiteBasicDataSource<RAW> {

    public SdkDataOrmLiteBasicDataSource(Context context,
                                         Class<RAW> entityClass) {
        super(entityClass, SdkDatabaseHelper.Companion.getInstance(context));
    }

}
