package unnamed;

import android.content.Context;

/**
 * The store that a database upgrade is queued for (WeplanDatabaseHelper: kind 1, the SDK's KPI
 * database, on the helper's context). Nothing in the first commit reads it back.
 */
public final class MigrationStore {
    public final Context context;
    public final int kind;

    public MigrationStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
