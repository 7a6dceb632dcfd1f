package unnamed;

import android.content.Context;

import com.synodor.app.internetspeedmonitor.room.AppDatabase;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.util.List;

/**
 * Reads the recorded speed segments (Room table speed_segments of AppDatabase, written by the
 * overlay service) for the speed log screen.
 */
public final class SpeedLogRepository {
    public final SpeedSegmentDao dao;

    public SpeedLogRepository(Context context) {
        this.dao = AppDatabase.getInstance(context).getSpeedSegmentDao();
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
