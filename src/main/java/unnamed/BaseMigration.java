package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.SdkDatabaseChange;

/**
 * Base of the SDK database's column steps (DatabaseMigration, TableSqlMigration): each adds columns
 * to an entity's table over the database being upgraded. A column that the table already has is
 * left as it is, so a step can run again; rows that exist take the given default, or NULL without
 * one.
 */
public abstract class BaseMigration implements SdkDatabaseChange {
    public final SQLiteDatabase database;
    public final ConnectionSource connectionSource;

    public BaseMigration(SQLiteDatabase database, ConnectionSource connectionSource) {
        this.database = database;
        this.connectionSource = connectionSource;
    }

    public final void addTextColumn(Class<?> entityClass, String column, String defaultValue) {
        addColumn(entityClass, column, "TEXT", defaultValue == null ? null : DatabaseUtils.sqlEscapeString(defaultValue));
    }

    public final void addIntColumn(Class<?> entityClass, String column, int defaultValue) {
        addColumn(entityClass, column, "INTEGER", Integer.toString(defaultValue));
    }

    public final void addColumn(Class<?> entityClass, String column, String type, String defaultValue) {
        String table = DatabaseTableNames.getTableName(entityClass);
        if (!hasColumn(table, column)) {
            database.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + column + " " + type
                    + (defaultValue == null ? "" : " DEFAULT " + defaultValue));
        }
    }

    private boolean hasColumn(String table, String column) {
        try (Cursor cursor = database.rawQuery("SELECT * FROM `" + table + "` LIMIT 0", null)) {
            return cursor.getColumnIndex(column) != -1;
        }
    }
}
