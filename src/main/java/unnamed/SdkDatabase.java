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
 * events (scan_wifi).
 */
public final class SdkDatabase {
    private static SdkDatabase instance;

    private final Context context;
    private Preferences settingsStore;
    private LocationGroupDataSource locationStore;
    private WifiScanSnapshotDataSource eventStore;

    private SdkDatabase(Context context) {
        this.context = context;
    }

    public static synchronized SdkDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SdkDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized Preferences getSettingsStore() {
        if (settingsStore == null) {
            settingsStore = new SqlPreferenceDataSource(context);
        }
        return settingsStore;
    }

    public synchronized LocationGroupDataSource getLocationStore() {
        if (locationStore == null) {
            locationStore = new SqlLocationGroupDataSource(context);
        }
        return locationStore;
    }

    public synchronized WifiScanSnapshotDataSource getEventStore() {
        if (eventStore == null) {
            eventStore = new SqlWifiScanSnapshotDataSource(context);
        }
        return eventStore;
    }
}
