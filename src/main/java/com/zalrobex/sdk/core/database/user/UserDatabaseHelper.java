package com.zalrobex.sdk.core.database.user;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;

import unnamed.AuthDatabaseHelper;

/**
 * The user database ("weplan_sdk_user.db"): one AuthDatabaseHelper for the process, opened on the
 * application context, and the entity classes of its tables.
 */
public final class UserDatabaseHelper {
    public static final Class[] TABLE_CLASSES = {AccountInfoEntity.class, SdkSimEntity.class, TemporalIdEntity.class};

    public static final Companion Companion = new Companion();

    private UserDatabaseHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized AuthDatabaseHelper getInstance(Context context) {
            if (AuthDatabaseHelper.instance == null) {
                AuthDatabaseHelper.instance = new AuthDatabaseHelper(context.getApplicationContext());
            }
            return AuthDatabaseHelper.instance;
        }
    }
}
