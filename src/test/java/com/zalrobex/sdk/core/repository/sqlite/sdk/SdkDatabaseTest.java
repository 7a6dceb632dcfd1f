package com.zalrobex.sdk.core.repository.sqlite.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import unnamed.Connection;
import org.robolectric.RobolectricTestRunner;

/** The SDK's KPI database: its settings store and its KPI data sources. */
@RunWith(RobolectricTestRunner.class)
public class SdkDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        if (SdkDatabaseHelper.instance != null) {
            SdkDatabaseHelper.instance.close();
        }
    }

    @Test
    public void preferencesAreStoredInTheSdkDatabase() {
        SqlPreferenceDataSource preferences = new SqlPreferenceDataSource(context);
        assertTrue(preferences.getBooleanPreference("sdk_enabled", true));
        assertEquals(5L, preferences.getLongPreference("heartbeat", 5L));

        preferences.saveBooleanPreference("sdk_enabled", false);
        preferences.saveLongPreference("heartbeat", 14_400_000L);
        preferences.saveStringPreference("sdk_server_url", "http://127.0.0.1:1");
        preferences.saveStringPreference("sdk_server_url", "http://127.0.0.1:2");

        SqlPreferenceDataSource reopened = new SqlPreferenceDataSource(context);
        assertFalse(reopened.getBooleanPreference("sdk_enabled", true));
        assertEquals(14_400_000L, reopened.getLongPreference("heartbeat", 5L));
        assertEquals("http://127.0.0.1:2", reopened.getStringPreference("sdk_server_url", ""));
        // A saved key is updated in its row, not added again.
        assertEquals(3L, reopened.getCount());
        assertTrue(context.getDatabasePath("weplan_sdk_data.db").exists());
    }

    @Test
    public void kpiUsageIsAddedInPlaceQueriedByPeriodAndDeleted() {
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        KpiUsageEntity row = usage.create("ping", 1_000L, Connection.WIFI.value);
        usage.addUsage(row, 2, 100L, 40L, 0L, 0L);
        usage.addUsage(usage.get("ping", Connection.WIFI.value, 1_000L), 1, 50L, 10L, 0L, 0L);
        usage.addUsage(usage.create("ping", 2_000L, Connection.MOBILE.value), 1, 7L, 0L, 0L, 0L);
        usage.addUsage(usage.create("ping", 3_000L, Connection.WIFI.value), 1, 9L, 0L, 0L, 0L);
        usage.addUsage(usage.create("web", 2_000L, Connection.WIFI.value), 1, 9L, 0L, 0L, 0L);

        KpiUsageEntity stored = usage.get("ping", Connection.WIFI.value, 1_000L);
        assertEquals(3, stored.getRxPackets());
        assertEquals(150L, stored.getRxBytes());
        assertEquals(50L, stored.getTxBytes());
        assertEquals(Connection.WIFI, stored.getConnection());
        assertEquals(null, usage.get("ping", Connection.WIFI.value, 1_001L));

        // The period includes both ends; with a connection it keeps that connection only.
        assertEquals(2, usage.getPeriod("ping", Connection.WIFI.value, 1_000L, 3_000L).size());
        assertEquals(1, usage.getPeriod("ping", Connection.WIFI.value, 1_001L, 3_000L).size());
        assertEquals(3, usage.getPeriod("ping", 1_000L, 3_000L).size());

        // Analytics counters catch up with the totals, so a second update adds nothing.
        usage.updateAnalyticsUsage(stored);
        usage.updateAnalyticsUsage(stored);
        KpiUsageEntity synced = usage.get("ping", Connection.WIFI.value, 1_000L);
        assertEquals(150L, synced.getDroppedBytes());
        assertEquals(50L, synced.getIdleTime());
        assertEquals(3, synced.getTxPackets());
        assertFalse(synced.isValid());

        // Rows strictly before the time are old; they are deleted in one batch.
        List<KpiUsageEntity> old = usage.getDataBefore(2_000L);
        assertEquals(1, old.size());
        usage.delete(old);
        assertEquals(3L, usage.getCount());
        assertEquals(null, usage.get("ping", Connection.WIFI.value, 1_000L));
    }
}
