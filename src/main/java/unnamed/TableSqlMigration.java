package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.sdk.core.database.sdk.changes.WeplanSdkDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;

import java.sql.SQLException;

/**
 * The SDK database's column steps of version 12 and of versions 94 to 115, one merged class selected
 * by step (the named changes of the same versions in WeplanSdkDatabaseChange). Step 3 (version 95):
 * the Wi-Fi providers' IPv6 support, 0 for the rows stored before; step 20 (version 96): the speed
 * tests stored before are deleted (ClearSpeedTestTable); step 4 (version 12): the Wi-Fi providers'
 * range columns, the providers stored before are deleted; steps 7, 9, 19, 14, 8, 15 and 18 (versions
 * 97-100, 106, 109, 110): the speed test columns wifiEnabled, content, content_id, call_id, LC,
 * carrier_network_offload and wifi_sharing_sub_id; step 5 (version 94): the ping's IP version
 * (AddPingIpVersionColumn); steps 10, 21, 12, 0, 13 and 2 (versions 101-105, 107): the phone call's
 * opinion score, the DA milliseconds, the app bytes, the element id count, the bitrate and the phone
 * call's handover count (AddPhoneCallOpinionScoreColumn ... AddPhoneCallHandoverCountColumn). Steps 17,
 * 1, 16, 11 and 6 (versions 111-115) are past the last version that
 * WeplanSdkDatabaseChange maps (110), and no file says what they change.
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
        } else if (step == 4) {
            new WeplanSdkDatabaseChange.AddCellProviderRangeColumns(connectionSource, database).migrate();
        } else if (step == 7) {
            new WeplanSdkDatabaseChange.AddWifiEnabledColumn(connectionSource, database).migrate();
        } else if (step == 9) {
            new WeplanSdkDatabaseChange.AddContentColumn(connectionSource, database).migrate();
        } else if (step == 19) {
            new WeplanSdkDatabaseChange.AddContentIdColumn(connectionSource, database).migrate();
        } else if (step == 14) {
            new WeplanSdkDatabaseChange.AddCallIdColumn(connectionSource, database).migrate();
        } else if (step == 8) {
            new WeplanSdkDatabaseChange.AddLcColumn(connectionSource, database).migrate();
        } else if (step == 15) {
            new WeplanSdkDatabaseChange.AddCarrierNetworkOffloadColumn(connectionSource, database).migrate();
        } else if (step == 18) {
            new WeplanSdkDatabaseChange.AddWifiSharingSubIdColumn(connectionSource, database).migrate();
        } else if (step == 5) {
            new WeplanSdkDatabaseChange.AddPingIpVersionColumn(connectionSource, database).migrate();
        } else if (step == 10) {
            new WeplanSdkDatabaseChange.AddPhoneCallOpinionScoreColumn(connectionSource, database).migrate();
        } else if (step == 21) {
            new WeplanSdkDatabaseChange.AddDaMillisColumns(connectionSource, database).migrate();
        } else if (step == 12) {
            new WeplanSdkDatabaseChange.AddAppBytesColumns(connectionSource, database).migrate();
        } else if (step == 0) {
            new WeplanSdkDatabaseChange.AddElementIdCountColumn(connectionSource, database).migrate();
        } else if (step == 13) {
            new WeplanSdkDatabaseChange.AddBitrateInfoColumn(connectionSource, database).migrate();
        } else if (step == 2) {
            new WeplanSdkDatabaseChange.AddPhoneCallHandoverCountColumn(connectionSource, database).migrate();
        }
    }
}
