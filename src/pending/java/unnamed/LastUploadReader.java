/*
 * Reads the last metrics upload time from the first row of global_log_event_state and pairs it
 * with the time given at construction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastUploadReader implements DatabaseFunction {
    public final long uploadTimeMs;

    public LastUploadReader(long j) {
        this.uploadTimeMs = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.uploadTimeMs;
        Cursor query = ((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            Cursor cursor = query;
            // With no row, moveToNext returns false and getLong throws, and the finally block
            // still closes the cursor.
            cursor.moveToNext();
            long lastUploadMs = cursor.getLong(0);
            return new UploadTimestamps(lastUploadMs, j);
        } finally {
            query.close();
        }
    }
}
