package com.synodor.app.internetspeedmonitor.room;

import unnamed.AppStateHolder;
import unnamed.BaseDatabase;

/**
 * Database whose concrete subclass supplies the single app state holder.
 */
public abstract class AppDatabase extends BaseDatabase {
    public abstract AppStateHolder getAppStateHolder();
}
