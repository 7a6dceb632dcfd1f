package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodor.app.internetspeedmonitor.room.AppDatabase_Impl;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the speed_segments table of AppDatabase.
 */
public final class SpeedSegmentDao {
    public final AppDatabase_Impl database;

    public SpeedSegmentDao(AppDatabase_Impl database) {
        this.database = database;
    }

    public void insertAll(List<SpeedSegmentEntity> segments) {
        database.assertNotMainThread();
        database.runInTransaction(() -> {
            // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new rowid for
            // unsaved segments, while a nonzero id makes INSERT OR REPLACE overwrite that row.
            try (SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `speed_segments` (`id`,`startTimeMs`,`endTimeMs`,`networkType`,`ssid`,`avgDownBps`,`avgUpBps`,`maxDownBps`,`maxUpBps`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)")) {
                for (SpeedSegmentEntity segment : segments) {
                    if (segment == null) {
                        continue;
                    }
                    statement.bindLong(1, segment.id);
                    statement.bindLong(2, segment.startTimeMs);
                    statement.bindLong(3, segment.endTimeMs);
                    statement.bindString(4, segment.networkType);
                    if (segment.ssid == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, segment.ssid);
                    }
                    statement.bindLong(6, segment.avgDownBps);
                    statement.bindLong(7, segment.avgUpBps);
                    statement.bindLong(8, segment.maxDownBps);
                    statement.bindLong(9, segment.maxUpBps);
                    statement.bindLong(10, segment.count);
                    statement.executeInsert();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public void deleteEndedBefore(long cutoffMs) {
        database.assertNotMainThread();
        database.runInTransaction(() -> {
            try (SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `speed_segments` WHERE `endTimeMs` < ?")) {
                statement.bindLong(1, cutoffMs);
                statement.executeUpdateDelete();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public Long getMinStartTimeMs() {
        try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT MIN(`startTimeMs`) FROM `speed_segments`"))) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    public List<SpeedSegmentEntity> getSegmentsBetween(long startMs, long endMs) {
        ArrayList<SpeedSegmentEntity> result = new ArrayList<>();
        try (Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT `id`,`startTimeMs`,`endTimeMs`,`networkType`,`ssid`,`avgDownBps`,`avgUpBps`,`maxDownBps`,`maxUpBps`,`count` FROM `speed_segments` WHERE `endTimeMs` > ? AND `startTimeMs` < ? ORDER BY `startTimeMs`",
                new Object[]{startMs, endMs}))) {
            while (cursor.moveToNext()) {
                result.add(new SpeedSegmentEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                        cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getLong(5),
                        cursor.getLong(6), cursor.getLong(7), cursor.getLong(8), cursor.getInt(9)));
            }
        }
        return result;
    }
}
