package com.zalrobex.weplansdk;

import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.table.DatabaseTableConfig;

/**
 * Table name of an ORMLite entity, as ORMLite itself derives it.
 */
public final class DatabaseTableNames {
    private static final SqliteAndroidDatabaseType DATABASE_TYPE = new SqliteAndroidDatabaseType();

    private DatabaseTableNames() {
    }

    public static String getTableName(Class<?> entityClass) {
        return DatabaseTableConfig.extractTableName(DATABASE_TYPE, entityClass);
    }
}
