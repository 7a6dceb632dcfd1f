/*
 * Opens the ORMLite-backed SQLite database weplan_sdk_user.db at schema version 7 and keeps its
 * tables in line with that version. A new database gets every class in
 * UserDatabaseHelper.TABLE_CLASSES created, a downgrade rebuilds each of those tables through
 * TableHelper, and an upgrade builds one migration step per version passed and runs the steps in
 * version order. A public static instance field holds a shared helper, which close() clears and
 * closes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.database.user.UserDatabaseHelper;
import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.database.user.changes.UserTablesMigration;
import com.zalrobex.weplansdk.SdkDatabaseChange;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AuthDatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Shared helper reference; close() reads it, sets it to null, then closes whatever it held.
     */
    public static AuthDatabaseHelper instance;
    public final Context context;

    public AuthDatabaseHelper(Context context) {
        // Version 7 is the newVersion that onUpgrade receives when an older file is opened. Any
        // version above 7 would map to EmptyChange in onUpgrade unless a case is added there.
        super(context, "weplan_sdk_user.db", null, 7, R.raw.weplan_ormlite_config_auth);
        this.context = context;
    }

    @Override // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper, android.database.sqlite.SQLiteOpenHelper
    public void close() {
        // The underlying connection is closed before the shared reference is touched, so this
        // helper is closed even when instance is null or points to another helper.
        super.close();
        AuthDatabaseHelper authDatabaseHelper = instance;
        // Clearing the shared reference makes the next user build a new helper; it is cleared
        // before the shared helper is closed, so closing it (often this one) does not recurse.
        instance = null;
        if (authDatabaseHelper != null) {
            authDatabaseHelper.close();
        }
    }

    @Override // com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        Class[] tableClasses = UserDatabaseHelper.TABLE_CLASSES;
        int i = 0;
        int length = tableClasses.length;
        while (i < length) {
            Class tableClass = tableClasses[i];
            try {
                // Each table is created on its own. An exception for one class is swallowed, so
                // the rest of the list is still created and onCreate itself does not fail.
                TableUtils.createTableIfNotExists(connectionSource, tableClass);
            } catch (Exception unused) {
            }
            i++;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Class[] tableClasses = UserDatabaseHelper.TABLE_CLASSES;
        int length = tableClasses.length;
        int index = 0;
        while (index < length) {
            Class tableClass = tableClasses[index];
            // A null database skips every table, so the downgrade then changes nothing.
            if (database != null) {
                ConnectionSource connectionSource = getConnectionSource();
                // The connection source comes from the helper itself because onDowngrade receives
                // none. Each table goes to TableHelper.recreateTable with a CommandTask built from
                // the same database and class.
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
        // 5, 6 and 7. Version 2 maps to MigrateAccountInfo, 4 to AddSubscriptionIdColumn, 5 to
        // AddCoverageColumns, 6 to CreateTemporalIdTable, 7 to UserTablesMigration and the others
        // to EmptyChange.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            linkedList.add(new MigrationStep(version, version != 2 ? version != 4 ? version != 5 ? version != 6 ? version != 7 ? new UserDatabaseChange.EmptyChange(connectionSource) : new UserTablesMigration(database, connectionSource) : new UserDatabaseChange.CreateTemporalIdTable(connectionSource) : new UserDatabaseChange.AddCoverageColumns(connectionSource, database) : new UserDatabaseChange.AddSubscriptionIdColumn(connectionSource, database) : new UserDatabaseChange.MigrateAccountInfo(appContext, database, connectionSource)));
        }
        // Steps run in ascending version order.
        for (MigrationStep migrationStep : (List<MigrationStep>) CollectionsKt.sortedWith(linkedList, Comparator.comparingInt((MigrationStep step) -> step.version))) {
            // The Exception is not rethrown, so later steps still run and onUpgrade returns
            // normally, letting SQLiteOpenHelper record newVersion even though a step failed.
            try {
                migrationStep.run();
            } catch (Exception e) {
                // A failed migration step is skipped.
                SdkDatabaseChange migration = migrationStep.migration;
            }
        }
    }
}
