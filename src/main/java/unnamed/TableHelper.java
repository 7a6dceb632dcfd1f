package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.support.ConnectionSource;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds one table of a database that is being downgraded: the given action drops and creates
 * it. A downgrade runs while the open helper is opening the database, when the helper's own
 * connection source cannot open it again; the action then works over the database being opened.
 */
public final class TableHelper {
    private TableHelper() {
    }

    public static void recreateTable(SQLiteDatabase database, ConnectionSource connectionSource, Class<?> tableClass, Function1 action) {
        action.invoke(new AndroidConnectionSource(database));
    }
}
