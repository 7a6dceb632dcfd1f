package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.AnalyticsEndpoint;
import server.SdkServer;
import unnamed.SdkManager;
import unnamed.AnalyticsTracker;
import unnamed.Connection;
import unnamed.Consent_Analytics;
import unnamed.KpiSyncer;
import unnamed.SdkCollectorLambda;
import unnamed.SyncListener;
import unnamed.SyncType;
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
        SdkFromStart.hostService(app);
        // the screen off: no KPI run (ping, trace route, video, speed test on the screen's ACTIVE) works beside the start
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        store = new OrmLiteKpiUsageDataSource(app);
        store.addUsage(store.create("CellData", hourAgo, Connection.MOBILE.value), 3, 1000L, 400L, 0L, 0L);
        store.addUsage(store.create("CellData", hourAgo, Connection.WIFI.value), 2, 5000L, 700L, 0L, 0L);
    }

    /** A test that started the SDK turns it off again, as the privacy screen does. */
    @After
    public void tearDown() throws Exception {
        // A registration still under way (the app's own start) would turn the SDK on again once answered.
        server.stop();
        AppTestRunner.awaitTasksHandedTo(SdkManager.class, 60);
        AppTestRunner.awaitTasksHandedTo(SdkRegistration.class, 60);
        if (WeplanSdk.isEnabled(app)) {
            Consent_Analytics.INSTANCE.revokeConsent(app);
            waitFor("SDK off", () -> !WeplanSdk.isEnabled(app));
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** KpiSync's name on the server, as the tracker gives it (eventName). */
    private static final String KPI_SYNC = AnalyticsTracker.eventName(SyncType.KpiSync);

    private AnalyticsEndpoint.Event event(String name) {
        for (AnalyticsEndpoint.Event event : server.analytics.events()) {
            if (event.name.equals(name)) {
                return event;
            }
        }
        return null;
    }

    private void sync() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new KpiSyncer(app).run(() -> {
            done.countDown();
            return UnitValue.INSTANCE;
        });
        assertTrue("sync did not call back", done.await(60, TimeUnit.SECONDS));
    }

    /** The request gives the device's language of the app's configuration (as the first commit reads it), not the JVM's default. */
    @Test
    public void theRequestGivesTheConfigurationsLanguage() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.FRENCH);
        try {
            sync();
        } finally {
            java.util.Locale.setDefault(before);
        }
        assertEquals("en", server.analytics.events().get(0).device.get("language").getAsString());
    }

    /**
     * From the app's start: the SDK registers, its start job starts and binds the host service, whose start
     * sends sdk_init and whose core, once the consent is read, runs the KPI usage sync (the core
     * starter's uploader) before the SDK counts as initialized.
     */
    @Test
    public void theSdkStartSendsItsInitEventAndSyncsStoredUsage() throws Exception {
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("sdk_init and KpiSync on the server", () -> event("sdk_init") != null && event(KPI_SYNC) != null);

        System.out.print("[kpi sync] from the SDK's start, server holds:\n" + server.analytics.describe());
        String installation = ServiceLocator.get(app).registration().installationId();
        AnalyticsEndpoint.Event init = event("sdk_init");
        assertTrue("sdk_init sent", init != null);
        AnalyticsEndpoint.Event usage = event(KPI_SYNC);
        assertTrue("KpiSync sent", usage != null);
        assertEquals(installation, usage.appInstanceId);
        assertEquals("CellData", usage.params.get("2").getAsString());
        assertEquals(5, usage.params.get("8").getAsInt());
        assertEquals(1000L, usage.params.get("3").getAsLong());
        assertEquals(6000L, usage.params.get("4").getAsLong());
        for (KpiUsageEntity row : store.getDao().queryForAll()) {
            assertFalse("row still unreported", row.isValid());
        }
    }

    @Test
    public void syncReportsStoredUsageOnceAndMarksRowsReported() throws Exception {
        sync();

        List<AnalyticsEndpoint.Event> events = server.analytics.events();
        System.out.print("[kpi sync] server holds:\n" + server.analytics.describe());
        assertEquals(1, events.size());
        JsonObject params = events.get(0).params;
        assertEquals(KPI_SYNC, events.get(0).name);
        assertEquals("CellData", params.get("2").getAsString());
        assertEquals(5, params.get("8").getAsInt());
        assertEquals(1000L, params.get("3").getAsLong());
        // The connected totals take every row on a network, the mobile one too (first commit's comment).
        assertEquals(6000L, params.get("4").getAsLong());
        assertEquals(400L, params.get("5").getAsLong());
        assertEquals(1100L, params.get("6").getAsLong());
        assertEquals("false", params.get("9").getAsString());
        // connection time, timestamps and retries (13-15) go only with an extended KPI type
        assertFalse(params.has("13"));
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
        assertEquals(10L, events.get(1).params.get("4").getAsLong());
    }

    @Test
    public void eventsTheServerDidNotGetWaitForTheNextSync() throws Exception {
        ServiceLocator.get(app).preferences().saveStringPreference(SyncListener.KEY_ANALYTICS_URL, "http://127.0.0.1:9/analytics/");
        sync();
        assertEquals(0, server.analytics.events().size());
        // a server that answers with an error (404 here) has not taken the events either
        ServiceLocator.get(app).preferences().saveStringPreference(SyncListener.KEY_ANALYTICS_URL, server.url() + "/refused/");
        sync();

        ServiceLocator.get(app).preferences().saveStringPreference(SyncListener.KEY_ANALYTICS_URL, server.url() + "/analytics/");
        sync();
        // The rows were marked at the first sync: the last sends the waiting event only.
        assertEquals(1, server.analytics.events().size());
        assertEquals(5, server.analytics.events().get(0).params.get("8").getAsInt());
    }

    /** The usage of 25 more KPIs: with CellData's, the next sync queues 26 KpiSync events. */
    private void storeUsageOf25MoreKpis() {
        for (int i = 0; i < 25; i++) {
            store.addUsage(store.create("Kpi" + i, hourAgo, Connection.WIFI.value), 1, 10L, 0L, 0L, 0L);
        }
    }

    /** One request takes the first 25 queued events; the upload sends on until the queue is empty. */
    @Test
    public void theQueueGoesInRequestsOf25UntilItIsEmpty() throws Exception {
        storeUsageOf25MoreKpis();
        sync();
        assertEquals(List.of(25, 1), server.analytics.requestSizes());
        assertEquals(26, server.analytics.events().size());
    }

    /**
     * A failed upload takes one retry from each event it carried and drops those with none left: the first
     * 25 events (3 retries) go after three failures, the 26th, queued behind 25, has 2 and goes after two more.
     */
    @Test
    public void anEventIsDroppedOnceItsRetriesRunOutFewerWhenTheQueueIsFull() throws Exception {
        storeUsageOf25MoreKpis();
        ServiceLocator.get(app).preferences().saveStringPreference(SyncListener.KEY_ANALYTICS_URL, "http://127.0.0.1:9/analytics/");
        for (int failure = 0; failure < 5; failure++) {
            sync();
        }
        ServiceLocator.get(app).preferences().saveStringPreference(SyncListener.KEY_ANALYTICS_URL, server.url() + "/analytics/");
        store.addUsage(store.get("CellData", Connection.MOBILE.value, hourAgo), 1, 77L, 0L, 0L, 0L);
        sync();
        // only the event of the last sync is left
        assertEquals(1, server.analytics.events().size());
        assertEquals(77L, server.analytics.events().get(0).params.get("3").getAsLong());
    }

    /**
     * The host service's start sends sdk_init when the last one went out 12 hours ago or more (SdkCollectorLambda 29);
     * the tracker keeps its own 12 hours per event type (logEvent): logged again sooner, the event is discarded.
     */
    @Test
    public void sdkInitGoesOutAtMostOnceIn12Hours() throws Exception {
        TardisService service = Robolectric.buildService(TardisService.class).get();
        long now = System.currentTimeMillis();
        startWithLastSdkInit(service, now - 11 * 3_600_000L);
        assertEquals(0, server.analytics.events().size());
        startWithLastSdkInit(service, now - 13 * 3_600_000L);
        waitFor("sdk_init sent", () -> event("sdk_init") != null);
        // the start that sent it noted the time: a start right after sends none
        new SdkCollectorLambda(29, service, (kotlin.jvm.functions.Function0<Object>) () -> UnitValue.INSTANCE).invoke(null);
        // with the noted time set back, the start logs it again: the tracker discards it, so the next upload (a sync) has none
        startWithLastSdkInit(service, now - 13 * 3_600_000L);
        sync();
        assertEquals(1, server.analytics.events().stream().filter(e -> e.name.equals("sdk_init")).count());
    }

    private void startWithLastSdkInit(TardisService service, long lastSent) {
        ServiceLocator.get(app).preferences().saveLongPreference("lastSdkInitAnalyticsTimestamp", lastSent);
        new SdkCollectorLambda(29, service, (kotlin.jvm.functions.Function0<Object>) () -> UnitValue.INSTANCE).invoke(null);
    }
}
