package com.synodor.app.internetspeedmonitor.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.SpeedSegmentDao;

/**
 * Database whose concrete subclass supplies the single speed segment DAO.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract SpeedSegmentDao getSpeedSegmentDao();

    private static volatile AppDatabase instance;

    /**
     * The app's single database (file speed_log.db).
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "speed_log.db").build();
                }
            }
        }
        return instance;
    }
}
