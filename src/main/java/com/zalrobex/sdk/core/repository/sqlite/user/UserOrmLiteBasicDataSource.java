/*
 * Base for data sources whose tables live in the user database: each subclass supplies its entity
 * class, and the parent gets the shared UserDatabaseHelper instance for the context.
 */
package com.zalrobex.sdk.core.repository.sqlite.user;

import android.content.Context;

import com.zalrobex.sdk.core.database.user.UserDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.OrmLiteBasicDataSource;

public abstract class UserOrmLiteBasicDataSource<RAW> extends OrmLiteBasicDataSource<RAW> {

    public UserOrmLiteBasicDataSource(Context context, Class<RAW> entityClass) {
        super(entityClass, UserDatabaseHelper.Companion.getInstance(context));
    }
}
