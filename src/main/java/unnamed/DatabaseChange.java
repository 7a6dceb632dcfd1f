package unnamed;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.sql.SQLException;

/**
 * A schema change that runs its step in apply over the given connection source.
 */
public abstract class DatabaseChange implements SdkDatabaseChange {
    public final ConnectionSource baseConnectionSource;

    public DatabaseChange(ConnectionSource connectionSource) {
        this.baseConnectionSource = connectionSource;
    }

    @Override
    public abstract void apply() throws SQLException;
}
