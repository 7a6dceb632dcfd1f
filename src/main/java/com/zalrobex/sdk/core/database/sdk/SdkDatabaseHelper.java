package com.zalrobex.sdk.core.database.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;

/**
 * The SDK's KPI database ("weplan_sdk_data.db"): one helper for the process, opened on the
 * application context, and the entity classes of its tables that are in the build.
 *
 * Stand-in: the first commit's helper of this database, unnamed.WeplanDatabaseHelper (its table
 * list SdkTable and its migrations), waits in src/pending until all its entity classes compile.
 * Until then this helper opens the same file at the same version with the same raw table config,
 * creates the tables below and, on an upgrade, creates those that are missing and keeps the rest.
 * Once WeplanDatabaseHelper is built, getInstance returns it and OpenHelper goes.
 */
public final class SdkDatabaseHelper {
    public static final Class[] TABLE_CLASSES = {SdkPreferenceEntity.class, KpiUsageEntity.class, WifiProviderEntity.class,
            LocationGroupEntity.class, ScanWifiSnapshotEntity.class};

    public static final Companion Companion = new Companion();

    public static OpenHelper instance;

    private SdkDatabaseHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized OrmLiteSqliteOpenHelper getInstance(Context context) {
            if (instance == null) {
                instance = new OpenHelper(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static final class OpenHelper extends OrmLiteSqliteOpenHelper {
        OpenHelper(Context context) {
            super(context, "weplan_sdk_data.db", null, 115, R.raw.weplan_ormlite_config_sdk);
        }

        @Override
        public void close() {
            super.close();
            synchronized (Companion) {
                if (instance == this) {
                    instance = null;
                }
            }
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            for (Class tableClass : TABLE_CLASSES) {
                try {
                    TableUtils.createTableIfNotExists(connectionSource, tableClass);
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            onCreate(database, connectionSource);
        }
    }
}
