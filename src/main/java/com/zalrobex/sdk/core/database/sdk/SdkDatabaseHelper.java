package com.zalrobex.sdk.core.database.sdk;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import unnamed.WeplanDatabaseHelper;

/**
 * The SDK's KPI database ("weplan_sdk_data.db") in its callers' name: the one helper of the
 * process, the first commit's WeplanDatabaseHelper, opened on the application context.
 */
public final class SdkDatabaseHelper {
    public static final Companion Companion = new Companion();

    private SdkDatabaseHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public OrmLiteSqliteOpenHelper getInstance(Context context) {
            synchronized (WeplanDatabaseHelper.class) {
                if (WeplanDatabaseHelper.instance == null) {
                    WeplanDatabaseHelper.instance = new WeplanDatabaseHelper(context.getApplicationContext());
                }
                return WeplanDatabaseHelper.instance;
            }
        }
    }
}
