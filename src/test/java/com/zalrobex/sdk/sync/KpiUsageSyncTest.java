package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.weplansdk.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.AnalyticsEndpoint;
import server.SdkServer;
import unnamed.AnalyticsScheduler;
import unnamed.ComponentRegistry;
import unnamed.Connection;
import unnamed.KpiSyncer;
import unnamed.UnitValue;

/**
 * The SDK's KPI usage sync (KpiSyncer.run): the usage stored per KPI and connection is reported to
 * the analytics API of the local SDK server (stubs/server) as one KpiSync event per KPI, with the
 * same totals, and the stored rows are marked reported; events the server did not get wait for the
 * next sync.
 */
@RunWith(AppTestRunner.class)
public class KpiUsageSyncTest {
    private SdkServer server;
    private Application app;
    private OrmLiteKpiUsageDataSource store;
    private final long hourAgo = System.currentTimeMillis() - 3_600_000L;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new SdkServer(0).start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        store = new OrmLiteKpiUsageDataSource(app);
        store.addUsage(store.create("CellData", hourAgo, Connection.MOBILE.value), 3, 1000L, 400L, 0L, 0L);
        store.addUsage(store.create("CellData", hourAgo, Connection.WIFI.value), 2, 5000L, 700L, 0L, 0L);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void sync() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new KpiSyncer(app).run(() -> {
            done.countDown();
            return UnitValue.INSTANCE;
        });
        assertTrue("sync did not call back", done.await(30, TimeUnit.SECONDS));
    }

    @Test
    public void syncReportsStoredUsageOnceAndMarksRowsReported() throws Exception {
        sync();

        List<AnalyticsEndpoint.Event> events = server.analytics.events();
        System.out.print("[kpi sync] server holds:\n" + server.analytics.describe());
        assertEquals(1, events.size());
        JsonObject params = events.get(0).params;
        assertEquals("KpiSync", events.get(0).name);
        assertEquals("CellData", params.get("2").getAsString());
        assertEquals(5, params.get("8").getAsInt());
        assertEquals(1000L, params.get("3").getAsLong());
        assertEquals(5000L, params.get("4").getAsLong());
        assertEquals(400L, params.get("5").getAsLong());
        assertEquals(700L, params.get("6").getAsLong());
        assertEquals("false", params.get("9").getAsString());
        for (KpiUsageEntity row : store.getDao().queryForAll()) {
            assertFalse("row still unreported", row.isValid());
            assertEquals(row.getRxBytes(), row.getDroppedBytes());
        }

        // Only usage added since is reported by the next sync.
        store.addUsage(store.get("CellData", Connection.MOBILE.value, hourAgo), 1, 10L, 0L, 0L, 0L);
        sync();
        events = server.analytics.events();
        assertEquals(2, events.size());
        assertEquals(1, events.get(1).params.get("8").getAsInt());
        assertEquals(10L, events.get(1).params.get("3").getAsLong());
        assertEquals(0L, events.get(1).params.get("4").getAsLong());
    }

    @Test
    public void eventsTheServerDidNotGetWaitForTheNextSync() throws Exception {
        ServiceLocator.get(app).preferences().saveStringPreference(AnalyticsScheduler.KEY_ANALYTICS_URL, "http://127.0.0.1:9/analytics/");
        sync();
        assertEquals(0, server.analytics.events().size());
        assertEquals(1, ((AnalyticsScheduler) ComponentRegistry.from(app).getTaskScheduler()).pending());

        ServiceLocator.get(app).preferences().saveStringPreference(AnalyticsScheduler.KEY_ANALYTICS_URL, server.url() + "/analytics/");
        sync();
        // The rows were marked at the first sync: the second sends the waiting event only.
        assertEquals(1, server.analytics.events().size());
        assertEquals(5, server.analytics.events().get(0).params.get("8").getAsInt());
        assertEquals(0, ((AnalyticsScheduler) ComponentRegistry.from(app).getTaskScheduler()).pending());
    }
}
