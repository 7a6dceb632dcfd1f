package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds one table of a database that is being downgraded: the given action drops and creates
 * it over the connection source.
 */
public final class TableHelper {
    private TableHelper() {
    }

    public static void recreateTable(SQLiteDatabase database, ConnectionSource connectionSource, Class<?> tableClass, Function1 action) {
        action.invoke(connectionSource);
    }
}
