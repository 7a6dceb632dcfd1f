package com.synodor.app.internetspeedmonitor.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppStateHolder;
import unnamed.DatabaseDelegate;
import unnamed.SpeedDatabaseMigration;
import unnamed.TableChangeTracker;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AppStateHolder appStateHolder;

    @Override
    public final TableChangeTracker createTableChangeTracker() {
        // Change tracking covers the speed_segments table only, with no shadow tables or views.
        return new TableChangeTracker(this, new HashMap(0), new HashMap(0), "speed_segments");
    }

    @Override
    public final DatabaseDelegate createDelegate() {
        return new SpeedDatabaseMigration(this);
    }

    /**
     * No automatic migrations; schema upgrades go through the delegate from createDelegate.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AppStateHolder.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked read see a fully built
     * holder, and the lock ensures one instance per database.
     */
    @Override
    public final AppStateHolder getAppStateHolder() {
        AppStateHolder holder;
        if (this.appStateHolder != null) {
            return this.appStateHolder;
        }
        synchronized (this) {
            try {
                if (this.appStateHolder == null) {
                    this.appStateHolder = new AppStateHolder(this);
                }
                holder = this.appStateHolder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return holder;
    }
}
