package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.sdk.core.database.sdk.changes.WeplanSdkDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;

import java.sql.SQLException;

/**
 * The SDK database's column steps of versions 94 to 115, one merged class selected by step (the
 * named changes of the same versions in WeplanSdkDatabaseChange). Step 3 (version 95): the Wi-Fi
 * providers' IPv6 support, 0 for the rows stored before; step 20 (version 96): the speed tests
 * stored before are deleted (ClearSpeedTestTable). The other steps add columns to the measurement
 * and cell tables and come with their entity classes.
 */
public final class TableSqlMigration extends BaseMigration {
    public final int step;

    public TableSqlMigration(ConnectionSource connectionSource, SQLiteDatabase database, int step) {
        super(database, connectionSource);
        this.step = step;
    }

    @Override
    public void migrate() throws SQLException {
        if (step == 3) {
            addIntColumn(WifiProviderEntity.class, "hasIpv6Support", 0);
        } else if (step == 20) {
            new WeplanSdkDatabaseChange.ClearSpeedTestTable(connectionSource, database).migrate();
        }
    }
}
