package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlLocationGroupDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlWifiScanSnapshotDataSource;
import com.zalrobex.weplansdk.LocationGroupDataSource;
import com.zalrobex.weplansdk.Preferences;
import com.zalrobex.weplansdk.WifiScanSnapshotDataSource;

/**
 * The SDK's KPI database ("weplan_sdk_data.db") as MenuActionHandler's SDK lookups ask for it: one
 * per process, on the application context, handing out its stores (each over the one database
 * helper): the settings (table preference), the location groups (wifi_group) and the Wi-Fi scan
 * events (scan_wifi). Each store is made on the call, over the database helper of the moment.
 */
public final class SdkDatabase {
    private static SdkDatabase instance;

    private final Context context;

    private SdkDatabase(Context context) {
        this.context = context;
    }

    public static synchronized SdkDatabase getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new SdkDatabase(application);
        }
        return instance;
    }

    public Preferences getSettingsStore() {
        return new SqlPreferenceDataSource(context);
    }

    public LocationGroupDataSource getLocationStore() {
        return new SqlLocationGroupDataSource(context);
    }

    public WifiScanSnapshotDataSource getEventStore() {
        return new SqlWifiScanSnapshotDataSource(context);
    }
}
