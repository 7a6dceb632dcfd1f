package com.zalrobex.weplansdk;

import java.util.List;

/**
 * A store of rows kept for sync: rows of a time span (at most limit), the newest row, and deleting
 * the rows once they are synced.
 */
public interface SyncableDataSource<RAW> {
    List<RAW> getData(long startTime, long endTime, long limit);

    RAW getLast();

    int deleteData(List<? extends RAW> eventList);
}
