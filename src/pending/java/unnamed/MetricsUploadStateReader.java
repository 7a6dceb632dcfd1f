/*
 * Reads the last metrics upload time from the database passed in and pairs it with the
 * constructor's timestamp in a TimeRange.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class MetricsUploadStateReader implements Function2 {
    public final long timestampMs;

    public MetricsUploadStateReader(long where) {
        this.timestampMs = where;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Only the first argument, the database, is used.
        return apply(p1);
    }

    public final Object apply(final Object p1) {
        final long invoke = this.timestampMs;
        final SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) p1;
        String sql = "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1";
        Cursor cursor = sQLiteDatabase.rawQuery(sql, new String[0]);
        try {
            cursor.moveToNext();
            // The upload time from the first row becomes the range's start, and the stored
            // timestamp becomes its end.
            return new TimeRange(cursor.getLong(0), invoke);
        } finally {
            // The cursor is closed even when reading the column throws.
            cursor.close();
        }
    }
}
