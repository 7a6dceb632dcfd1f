package com.zalrobex.sdk.core.repository.sqlite.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
}
