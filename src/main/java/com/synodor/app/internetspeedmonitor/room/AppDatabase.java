package com.synodor.app.internetspeedmonitor.room;

import androidx.room.RoomDatabase;

import unnamed.SpeedSegmentDao;

/**
 * Database whose concrete subclass supplies the single speed segment DAO.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract SpeedSegmentDao getSpeedSegmentDao();
}
