package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.function.BooleanSupplier;

import server.AnalyticsEndpoint;
import server.SdkServer;
import unnamed.AnalyticsTracker;
import unnamed.Connection;
import unnamed.SyncType;

/**
 * The SDK's syncers that the core starter's uploader (SyncScheduler) runs on given consent beside
 * the KPI usage sync (KpiUsageSyncTest), each when its policy (a network) lets it.
 */
@RunWith(AppTestRunner.class)
public class SdkSyncersTest {
    private SdkServer server;
    private Application app;
    private SqlTemporalIdDataSource temporalIds;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        // the screen off: no KPI run (ping, trace route, video, speed test on the screen's ACTIVE) works beside the start
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        temporalIds = new SqlTemporalIdDataSource(app);
        temporalIds.save(temporalId("01HX0000000000000000000001", "rlp-1"));
        temporalIds.save(temporalId("01HX0000000000000000000002", "rlp-2"));
    }

    @After
    public void tearDown() throws Exception {
        SdkFromStart.stop(app, server);
    }

    private static TemporalIdEntity temporalId(String ulid, String rlp) {
        TemporalIdEntity entity = new TemporalIdEntity();
        entity.setUlid(ulid);
        entity.setIdRlp(rlp);
        entity.setCreationTimestamp(System.currentTimeMillis() - 86_400_000L);
        return entity;
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private boolean sent(String event) {
        for (AnalyticsEndpoint.Event each : server.analytics.events()) {
            if (each.name.equals(event)) {
                return true;
            }
        }
        return false;
    }

    private String token() {
        return ServiceLocator.get(app).preferences().getStringPreference(SdkRegistration.KEY_TOKEN, "");
    }

    private void startSdk() throws Exception {
        register();
        runStartJob();
    }

    /** The app's SDK start, up to its registration. */
    private void register() throws Exception {
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SdkFromStart.start(app, () -> true);
    }

    /** The start job the registration scheduled: the host service, whose core runs the syncers. */
    private void runStartJob() throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
    }

    /** From the app's start: the temporal-id cleanup (ConfigSyncController) deletes the stored ids. */
    @Test
    public void theSdkStartCleansTheStoredTemporalIds() throws Exception {
        assertEquals(2, temporalIds.getAll().size());
        startSdk();
        waitFor("temporal ids deleted", () -> temporalIds.getAll().isEmpty());
    }

    /**
     * From the app's start: the credentials refresh (CredentialsRefreshManager) sends the kept
     * credentials again, keeps the account's new token and reports credentials_refresh.
     */
    @Test
    public void theSdkStartRefreshesTheCredentials() throws Exception {
        register();
        String registered = token();
        runStartJob();
        waitFor("credentials_refresh sent", () -> sent("credentials_refresh"));
        waitFor("new token kept", () -> !token().equals(registered));
        assertEquals(1, server.accounts().size());
    }

    /** Without a network the syncers wait; the KPI usage sync (the uploader) runs as before. */
    @Test
    public void withoutANetworkOnlyTheUsageSyncRuns() throws Exception {
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(app);
        usage.addUsage(usage.create("CellData", System.currentTimeMillis() - 3_600_000L, Connection.WIFI.value), 1, 10L, 0L, 0L, 0L);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        startSdk();
        waitFor("KpiSync sent", () -> sent(AnalyticsTracker.eventName(SyncType.KpiSync)));
        assertEquals(2, temporalIds.getAll().size());
        assertTrue("no credentials_refresh", !sent("credentials_refresh"));
    }
}
