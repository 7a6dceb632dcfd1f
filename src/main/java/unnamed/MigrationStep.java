package unnamed;

import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.sql.SQLException;

/**
 * One queued step of a database upgrade: the version it brings the schema to, and its change.
 */
public final class MigrationStep {
    public final int version;
    public final SdkDatabaseChange migration;

    public MigrationStep(int version, SdkDatabaseChange migration) {
        this.version = version;
        this.migration = migration;
    }

    public final void run() throws SQLException {
        migration.apply();
    }
}
