package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.database.user.changes.UserTablesMigration;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * OrmLite helper for "weplan_sdk_user.db" at schema version 7, with table configuration read from
 * a raw resource.
 */
public final class AuthDatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static AuthDatabaseHelper instance;
    public final Context context;

    public AuthDatabaseHelper(Context context) {
        super(context, "weplan_sdk_user.db", null, 7, R.raw.weplan_ormlite_config_auth);
        this.context = context;
    }

    @Override // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper, android.database.sqlite.SQLiteOpenHelper
    public void close() {
        super.close();
        AuthDatabaseHelper authDatabaseHelper = instance;
        if (authDatabaseHelper != null) {
            authDatabaseHelper.close();
        }
        // Clearing the shared reference makes the next user build a new helper.
        instance = null;
    }

    @Override // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        Class[] tableClasses = BuildUtils.TABLE_CLASSES;
        int i = 0;
        int length = tableClasses.length;
        while (i < length) {
            Class tableClass = tableClasses[i];
            try {
                // A failure on one table is swallowed, so the remaining tables are still created.
                TableUtils.createTableIfNotExists(connectionSource, tableClass);
            } catch (Exception unused) {
            }
            i++;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Class[] tableClasses = BuildUtils.TABLE_CLASSES;
        int length = tableClasses.length;
        int index = 0;
        while (index < length) {
            Class tableClass = tableClasses[index];
            // A null database skips every table. Otherwise each table is rebuilt through
            // recreateTable.
            if (database != null) {
                ConnectionSource connectionSource = getConnectionSource();
                TableHelper.recreateTable(database, connectionSource, tableClass, new CommandTask(18, database, tableClass));
            }
            index++;
        }
    }

    @Override // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Context appContext = this.context;
        LinkedList<MigrationStep> linkedList = new LinkedList();
        // One step per version from oldVersion + 1 through newVersion, so 3 to 7 yields steps 4,
        // 5, 6 and 7. Version 2 maps to ContextMigration, 4 and 5 to PairMigration, 6 and 3 to
        // SimpleMigration, and 7 to UserTablesMigration.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            linkedList.add(new MigrationStep(version, version != 2 ? version != 4 ? version != 5 ? version != 6 ? version != 7 ? new SimpleMigration(connectionSource, 1) : new UserTablesMigration(database, connectionSource) : new SimpleMigration(connectionSource, 0) : new PairMigration(connectionSource, database, 0) : new PairMigration(connectionSource, database, 1) : new ContextMigration(appContext, database, connectionSource)));
        }
        // Steps run in the order CollectionUtils.H0 returns using SortComparator(5).
        for (MigrationStep migrationStep : (List<MigrationStep>) CollectionUtils.H0(linkedList, new SortComparator(5))) {
            try {
                // Because the exception is caught, onUpgrade still returns normally and the stored
                // version advances past the failed step.
                migrationStep.run();
            } catch (Exception e) {
                // A failed migration step is skipped.
                DatabaseMigration migration = migrationStep.migration;
            }
        }
    }
}
