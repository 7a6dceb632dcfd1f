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

/**
 * Callable that copies every row of a legacy table into an ORMLite dao and then drops that table.
 * Variant 0 reads account rows; any other variant reads sim rows.
 */
public final class LegacyTableMigrator implements Callable {
    public final int variant;
    public final UserTablesMigration migration;
    public final String tableName;
    public final BaseDaoImpl legacyDao;
    public final SQLiteDatabase database;

    public LegacyTableMigrator(UserTablesMigration userTablesMigration, String str, BaseDaoImpl baseDaoImpl, SQLiteDatabase sQLiteDatabase, String str2, int i) {
        this.variant = i;
        this.migration = userTablesMigration;
        this.tableName = str;
        this.legacyDao = baseDaoImpl;
        this.database = sQLiteDatabase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SQLiteDatabase sQLiteDatabase = this.database;
        BaseDaoImpl baseDaoImpl = this.legacyDao;
        String str = this.tableName;
        UserTablesMigration userTablesMigration = this.migration;
        int i2 = this.variant;
        Cursor cursor = null;
        switch (i2) {
            case 0: {
                // copies the legacy account rows into the new dao, then drops the legacy table
                ArrayList arrayList = new ArrayList();
                try {
                    // This reads through the migration's own database handle. All rows are read
                    // into memory before the first dao write.
                    cursor = userTablesMigration.database.rawQuery("SELECT * FROM `" + str + "`", null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // The loop ends on the last row or when moveToNext fails. A row that
                        // throws while being read is skipped, and the rows after it are still
                        // read.
                        do {
                            try {
                                String string = cursor.getString(cursor.getColumnIndex("id_weplan_account"));
                                long j = cursor.getLong(cursor.getColumnIndex("creation_timestamp"));
                                AccountInfoEntity accountInfoEntity = new AccountInfoEntity();
                                accountInfoEntity.update(new AccountInfoSnapshot(j, string));
                                arrayList.add(accountInfoEntity);
                            } catch (Exception unused) {
                            }
                        } while (!cursor.isLast() && cursor.moveToNext());
                    }
                } catch (Exception unused4) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                // The cursor is closed before any dao write, so no read cursor stays open while
                // rows are written.
                if (cursor != null) {
                    cursor.close();
                }
                Iterable<AccountInfoEntity> iterable = arrayList;
                boolean allWritten = true;
                // Each row is written on its own. createOrUpdate updates a row whose id already
                // exists instead of adding a second one, and a row that fails is skipped.
                for (AccountInfoEntity accountInfoEntity2 : iterable) {
                    try {
                        baseDaoImpl.createOrUpdate(accountInfoEntity2);
                    } catch (Exception unused2) {
                        allWritten = false;
                    }
                }
                if (!allWritten) {
                    return null;
                }
                try {
                    // The drop runs only when every row read was written, including when none were.
                    sQLiteDatabase.execSQL("DROP TABLE " + str);
                } catch (Exception unused3) {
                }
                return null;
            }
            default: {
                // copies the legacy sim rows into the new dao, then drops the legacy table
                ArrayList arrayList2 = new ArrayList();
                try {
                    cursor = userTablesMigration.database.rawQuery("SELECT * FROM `" + str + "`", null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            try {
                                // Turns the cursor's current row into a sim info object.
                                arrayList2.add(UserTablesMigration.readAccountInfo(cursor));
                            } catch (Exception unused5) {
                            }
                        } while (!cursor.isLast() && cursor.moveToNext());
                    }
                } catch (Exception unused8) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                } catch (Throwable th2) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th2;
                }
                if (cursor != null) {
                    cursor.close();
                }
                Iterable<SdkSim> iterable2 = arrayList2;
                boolean allWritten = true;
                for (SdkSim sdkSimInfo : iterable2) {
                    try {
                        SdkSimEntity sdkSimEntity = new SdkSimEntity();
                        sdkSimEntity.copyFrom(sdkSimInfo);
                        baseDaoImpl.createOrUpdate(sdkSimEntity);
                    } catch (Exception unused6) {
                        allWritten = false;
                    }
                }
                if (!allWritten) {
                    return null;
                }
                try {
                    sQLiteDatabase.execSQL("DROP TABLE " + str);
                } catch (Exception unused7) {
                }
                return null;
            }
        }
    }
}
