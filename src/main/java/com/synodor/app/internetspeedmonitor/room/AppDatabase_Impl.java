/*
 * Room database implementation behind AppDatabase, tracking the speed_segments table.
 * createOpenHelper hands a RoomOpenHelper, built from a SpeedDatabaseMigration delegate and two
 * identity hashes, to the configured SQLite helper factory. The SpeedSegmentDao is created lazily
 * on first request and then shared by every caller of this database.
 */
package com.synodor.app.internetspeedmonitor.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.SpeedDatabaseMigration;
import unnamed.SpeedSegmentDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO; volatile so the unlocked null check in getSpeedSegmentDao sees a fully
     * constructed instance.
     */
    public volatile SpeedSegmentDao appStateHolder;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no view or shadow table mappings, only speed_segments is
        // observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "speed_segments");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares these identity hashes with the one stored in the database file
        // to check the schema when it opens.
        final RoomOpenHelper callback = new RoomOpenHelper(config, new SpeedDatabaseMigration(this),
                SpeedDatabaseMigration.IDENTITY_HASH, SpeedDatabaseMigration.LEGACY_IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    /**
     * Sets up invalidation tracking on the newly opened database.
     */
    public final void handleOpen(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `speed_segments`");
            setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; if the delete throws,
            // setTransactionSuccessful is skipped and the delete is rolled back.
            endTransaction();
        }
    }

    /**
     * No automatic migrations; schema upgrades go through the delegate given in createOpenHelper.
     */
    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list because it needs no type converters.
        hashMap.put(SpeedSegmentDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final SpeedSegmentDao getSpeedSegmentDao() {
        SpeedSegmentDao holder;
        if (this.appStateHolder != null) {
            return this.appStateHolder;
        }
        // Double-checked locking: the second null check under the lock stops two racing threads
        // from each creating a DAO.
        synchronized (this) {
            try {
                if (this.appStateHolder == null) {
                    this.appStateHolder = new SpeedSegmentDao(this);
                }
                holder = this.appStateHolder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return holder;
    }
}
