package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.synodor.app.internetspeedmonitor.room.AppDatabase;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.util.List;

/**
 * Reads the recorded speed segments (Room table speed_segments, file speed_log.db, written by the
 * overlay service) for the speed log screen.
 */
public final class SpeedLogRepository {
    private static volatile AppDatabase database;
    public final SpeedSegmentDao dao;

    public SpeedLogRepository(Context context) {
        this.dao = database(context).getSpeedSegmentDao();
    }

    /** The app's speed_log.db (the same file the overlay service writes). */
    public static AppDatabase database(Context context) {
        if (database == null) {
            synchronized (SpeedLogRepository.class) {
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "speed_log.db").build();
                }
            }
        }
        return database;
    }

    /** Start of the oldest recorded segment, or null when nothing is recorded. */
    public Long getMinStartTimeMs() {
        return dao.getMinStartTimeMs();
    }

    /** Segments that overlap [startMs, endMs), oldest first. */
    public List<SpeedSegmentEntity> getSegmentsBetween(long startMs, long endMs) {
        return dao.getSegmentsBetween(startMs, endMs);
    }
}
