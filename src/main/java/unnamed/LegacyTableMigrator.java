/*
 * Copies rows from an old SQLite table into an ORMLite dao and then drops the table, run as a
 * Callable. The variant picks the row shape. With 0, each account row becomes an entity built from
 * an id and a creation timestamp. Any other value reads sim rows through
 * UserTablesMigration.readAccountInfo and copies them into SdkSimEntity objects. Both branches
 * read the whole table, close the cursor, write each entity with createOrUpdate, and drop the
 * table only if no write failed. Reads use migration.database, but the drop uses the database
 * field, and call returns null unless it throws.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.sdk.core.database.user.changes.AccountInfoSnapshot;
import com.zalrobex.sdk.core.database.user.changes.UserTablesMigration;
import com.zalrobex.weplansdk.SdkSim;
import com.j256.ormlite.dao.BaseDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LegacyTableMigrator implements Callable {
    /**
     * Selects the branch in call: 0 handles account rows and every other value handles sim rows.
     */
    public final int variant;
    public final UserTablesMigration migration;
    public final String tableName;
    public final BaseDaoImpl legacyDao;
    public final SQLiteDatabase database;

    public LegacyTableMigrator(UserTablesMigration migration, String tableName, BaseDaoImpl legacyDao, SQLiteDatabase database, String newTableName, int variant) {
        this.variant = variant;
        this.migration = migration;
        this.tableName = tableName;
        this.legacyDao = legacyDao;
        this.database = database;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = null;
        switch (this.variant) {
            case 0: {
                // copies the legacy account rows into the new dao, then drops the legacy table
                ArrayList<AccountInfoEntity> accounts = new ArrayList<>();
                try {
                    // This reads through the migration's own database handle. All rows are read
                    // into memory before the first dao write.
                    cursor = this.migration.database.rawQuery("SELECT * FROM `" + this.tableName + "`", null);
                    // A null cursor or an empty table skips the loop and leaves the list empty.
                    if (cursor != null && cursor.moveToFirst()) {
                        // The isLast check ends the loop on the final row before moveToNext is
                        // tried.
                        do {
                            // A row that throws here is left out of the list and is not counted as
                            // a failed write, so it does not stop the drop.
                            try {
                                String weplanAccountId = cursor.getString(cursor.getColumnIndex("id_weplan_account"));
                                long creationTimestamp = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                                AccountInfoEntity accountInfoEntity = new AccountInfoEntity();
                                accountInfoEntity.update(new AccountInfoSnapshot(creationTimestamp, weplanAccountId));
                                accounts.add(accountInfoEntity);
                            } catch (Exception ignored) {
                            }
                        } while (!cursor.isLast() && cursor.moveToNext());
                    }
                } catch (Exception ignored) {
                    // Any exception from the query or cursor movement closes the cursor and
                    // returns before any write, so the table is kept.
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                } catch (Throwable throwable) {
                    // Throwables that are not Exceptions still close the cursor but then propagate
                    // to the caller.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw throwable;
                }
                if (cursor != null) {
                    cursor.close();
                }
                // One failed createOrUpdate sets this to false, but the loop still tries the
                // remaining entities. Rows written before and after the failure stay in the dao
                // while the table is kept.
                boolean allWritten = true;
                for (AccountInfoEntity accountInfoEntity : accounts) {
                    try {
                        this.legacyDao.createOrUpdate(accountInfoEntity);
                    } catch (Exception ignored) {
                        allWritten = false;
                    }
                }
                if (!allWritten) {
                    return null;
                }
                try {
                    // The drop runs only when every row read was written, including when none were.
                    this.database.execSQL("DROP TABLE " + this.tableName);
                } catch (Exception ignored) {
                }
                // A failed drop is swallowed, so the table stays in place even though its rows
                // were copied.
                return null;
            }
            default: {
                // copies the legacy sim rows into the new dao, then drops the legacy table
                ArrayList<SdkSim> sims = new ArrayList<>();
                try {
                    cursor = this.migration.database.rawQuery("SELECT * FROM `" + this.tableName + "`", null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            try {
                                // Each cursor row becomes an SdkSim, and rows that throw are
                                // skipped as in the account branch.
                                sims.add(UserTablesMigration.readAccountInfo(cursor));
                            } catch (Exception ignored) {
                            }
                        } while (!cursor.isLast() && cursor.moveToNext());
                    }
                } catch (Exception ignored) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw throwable;
                }
                if (cursor != null) {
                    cursor.close();
                }
                boolean allWritten = true;
                for (SdkSim sdkSimInfo : sims) {
                    try {
                        // A fresh entity is filled for each sim, and a throw from copyFrom or from
                        // the write marks the batch as failed.
                        SdkSimEntity sdkSimEntity = new SdkSimEntity();
                        sdkSimEntity.copyFrom(sdkSimInfo);
                        this.legacyDao.createOrUpdate(sdkSimEntity);
                    } catch (Exception ignored) {
                        allWritten = false;
                    }
                }
                if (!allWritten) {
                    return null;
                }
                try {
                    this.database.execSQL("DROP TABLE " + this.tableName);
                } catch (Exception ignored) {
                }
                return null;
            }
        }
    }
}
