package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.sdk.core.database.sdk.changes.WeplanSdkDatabaseChange;
import com.zalrobex.weplansdk.SdkDatabaseChange;

import java.sql.SQLException;

/**
 * The SDK database's column steps that WeplanDatabaseHelper creates as RawSqlMigration (versions 11
 * to 93), one merged class selected by step: each runs the named change of the same version in
 * WeplanSdkDatabaseChange (6 AddSimConnectionStatusColumns, 7 AddSubscriptionIdColumns, 13
 * AddCellFallbackColumn, 18 AddWifiProviderAsnColumns, 24 AddDataSubscriptionColumns, 10
 * AddTriggerColumns, 3 AddCallTypeColumns, 21 AddDataActivityColumn, 11 AddSecondaryCellColumns, 19
 * AddLocationCellConnectionColumns). The other steps add columns to the measurement and cell tables
 * only, and do nothing here.
 */
public final class RawSqlMigration implements SdkDatabaseChange {
    public final ConnectionSource connectionSource;
    public final SQLiteDatabase database;
    public final int step;

    public RawSqlMigration(ConnectionSource connectionSource, SQLiteDatabase database, int step) {
        this.connectionSource = connectionSource;
        this.database = database;
        this.step = step;
    }

    @Override
    public void migrate() throws SQLException {
        switch (step) {
            case 6:
                new WeplanSdkDatabaseChange.AddSimConnectionStatusColumns(connectionSource, database).migrate();
                return;
            case 7:
                new WeplanSdkDatabaseChange.AddSubscriptionIdColumns(connectionSource, database).migrate();
                return;
            case 13:
                new WeplanSdkDatabaseChange.AddCellFallbackColumn(connectionSource, database).migrate();
                return;
            case 18:
                new WeplanSdkDatabaseChange.AddWifiProviderAsnColumns(connectionSource, database).migrate();
                return;
            case 24:
                new WeplanSdkDatabaseChange.AddDataSubscriptionColumns(connectionSource, database).migrate();
                return;
            case 10:
                new WeplanSdkDatabaseChange.AddTriggerColumns(connectionSource, database).migrate();
                return;
            case 3:
                new WeplanSdkDatabaseChange.AddCallTypeColumns(connectionSource, database).migrate();
                return;
            case 21:
                new WeplanSdkDatabaseChange.AddDataActivityColumn(connectionSource, database).migrate();
                return;
            case 11:
                new WeplanSdkDatabaseChange.AddSecondaryCellColumns(connectionSource, database).migrate();
                return;
            case 19:
                new WeplanSdkDatabaseChange.AddLocationCellConnectionColumns(connectionSource, database).migrate();
                return;
        }
    }
}
