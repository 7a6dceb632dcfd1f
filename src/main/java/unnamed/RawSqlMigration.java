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
 * AddLocationCellConnectionColumns, 8 AddCellTimestampFlagColumns, 2 AddGlobalServiceStateColumn (41
 * and 48), 22 AddDataConnectivityColumns, 20 AddCoverageColumns, 4 AddServiceStateColumns, 0
 * AddCarrierAggregationColumns, 15 AddCellTimestampColumn, 16 AddCellWifiColumns, 9
 * AddCellDbmRangeColumns, 5 AddPhoneCallTypeColumn, 1 AddCellCallTypeColumn, 14 AddPhoneCallNrColumns,
 * 23 AddCellDataSubscriptionColumn, 12 AddSdkConfigValidatedColumn, 17 AddCellCoverageColumns, 25
 * AddPingDestinationColumns).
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
            case 8:
                new WeplanSdkDatabaseChange.AddCellTimestampFlagColumns(connectionSource, database).migrate();
                return;
            case 2:
                new WeplanSdkDatabaseChange.AddGlobalServiceStateColumn(connectionSource, database).migrate();
                return;
            case 22:
                new WeplanSdkDatabaseChange.AddDataConnectivityColumns(connectionSource, database).migrate();
                return;
            case 20:
                new WeplanSdkDatabaseChange.AddCoverageColumns(connectionSource, database).migrate();
                return;
            case 4:
                new WeplanSdkDatabaseChange.AddServiceStateColumns(connectionSource, database).migrate();
                return;
            case 0:
                new WeplanSdkDatabaseChange.AddCarrierAggregationColumns(connectionSource, database).migrate();
                return;
            case 15:
                new WeplanSdkDatabaseChange.AddCellTimestampColumn(connectionSource, database).migrate();
                return;
            case 16:
                new WeplanSdkDatabaseChange.AddCellWifiColumns(connectionSource, database).migrate();
                return;
            case 9:
                new WeplanSdkDatabaseChange.AddCellDbmRangeColumns(connectionSource, database).migrate();
                return;
            case 5:
                new WeplanSdkDatabaseChange.AddPhoneCallTypeColumn(connectionSource, database).migrate();
                return;
            case 1:
                new WeplanSdkDatabaseChange.AddCellCallTypeColumn(connectionSource, database).migrate();
                return;
            case 14:
                new WeplanSdkDatabaseChange.AddPhoneCallNrColumns(connectionSource, database).migrate();
                return;
            case 23:
                new WeplanSdkDatabaseChange.AddCellDataSubscriptionColumn(connectionSource, database).migrate();
                return;
            case 12:
                new WeplanSdkDatabaseChange.AddSdkConfigValidatedColumn(connectionSource, database).migrate();
                return;
            case 17:
                new WeplanSdkDatabaseChange.AddCellCoverageColumns(connectionSource, database).migrate();
                return;
            case 25:
                new WeplanSdkDatabaseChange.AddPingDestinationColumns(connectionSource, database).migrate();
                return;
        }
    }
}
