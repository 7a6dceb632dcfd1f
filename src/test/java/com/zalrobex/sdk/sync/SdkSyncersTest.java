package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.function.BooleanSupplier;

import server.SdkServer;

/**
 * The SDK's syncers that the core starter's uploader (SyncScheduler) runs on given consent, after
 * the KPI usage sync (KpiUsageSyncTest), each when its policy lets it.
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

    private void startSdk() throws Exception {
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SdkFromStart.start(app, () -> true);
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
}
