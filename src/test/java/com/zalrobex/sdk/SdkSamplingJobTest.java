package com.zalrobex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController;
import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobFromStartTest;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.Preferences;
import com.zalrobex.weplansdk.SdkEvents;
import com.zalrobex.weplansdk.SdkWorkMode;
import com.zalrobex.weplansdk.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import server.SdkServer;
import unnamed.RunState;
import unnamed.SdkCollectorLambda;

/**
 * The SDK's sampling job (27071987): from the SDK's start, where the host service may not be started in the
 * foreground (Android 14, the app declaring no FOREGROUND_SERVICE_LOCATION), the SDK's receiver schedules it; run
 * as the system runs it, it stores its work mode, sends it to the app's host and heartbeat receivers and sets it
 * on the SDK's analytics events, takes a sample and ends; its 10 s cap ends the sampling phase.
 */
@RunWith(AppTestRunner.class)
public class SdkSamplingJobTest {
    private static final int JOB_ID = 27071987;

    private Application app;
    private final List<RunState> phases = new CopyOnWriteArrayList<>();
    private final Function1<RunState, Unit> listener = phase -> {
        phases.add(phase);
        return Unit.INSTANCE;
    };

    @Before
    public void listen() {
        app = ApplicationProvider.getApplicationContext();
        SdkEvents.Sampling.notifier.addListener(listener);
    }

    @After
    public void stopListening() {
        SdkEvents.Sampling.notifier.removeListener(listener);
    }

    /** The job as the system runs it: started (returned once its work mode is sent), then its 10 s cap. */
    private SdkSamplingController.SdkSampleJobService runJob() throws Exception {
        SdkSamplingController.SdkSampleJobService service = Robolectric.setupService(SdkSamplingController.SdkSampleJobService.class);
        assertTrue("kept until jobFinished", service.onStartJob(WebAnalysisJobFromStartTest.jobParameters(JOB_ID, null)));
        SdkFromStart.waitUntil(() -> workModeSentTo(HeartbeatReceiver.class) != null);
        return service;
    }

    /** The sent broadcast with a work mode that this app's receiver of the given class takes. */
    private Intent workModeSentTo(Class<? extends BroadcastReceiver> receiver) {
        for (Intent intent : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
            for (BroadcastReceiver taker : shadowOf(app).getReceiversForIntent(intent)) {
                if (intent.hasExtra("sdkWorkMode") && receiver.isInstance(taker)) {
                    return intent;
                }
            }
        }
        return null;
    }

    @Test
    public void sdkStartWithoutTheForegroundPermission_schedulesTheJob_runStoresTheWorkModeSamplesAndEnds() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        List<String> requested = new ArrayList<>(Arrays.asList(info.requestedPermissions));
        requested.remove(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        info.requestedPermissions = requested.toArray(new String[0]);
        SdkServer server = SdkFromStart.server(app);
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        try {
            SdkFromStart.start(app, () -> jobs.getPendingJob(JOB_ID) != null);
            JobInfo job = jobs.getPendingJob(JOB_ID);
            assertNotNull("sampling job scheduled", job);
            assertEquals(SdkSamplingController.SdkSampleJobService.class.getName(), job.getService().getClassName());
            assertTrue(job.isPersisted());
            // The host app is a release build: the job repeats every 15 minutes.
            assertTrue(job.isPeriodic());
            assertEquals(900000L, job.getIntervalMillis());
            assertNull("no start job", jobs.getPendingJob(StartSdkJobService.JOB_ID));

            SdkSamplingController.SdkSampleJobService service = runJob();
            // Background location is held: the job's mode, stored and a session parameter (34) of the SDK's analytics
            // events: the host service's start (SdkCollectorLambda 29) sends sdk_init with it.
            Preferences preferences = ServiceLocator.get(app).preferences();
            assertEquals(SdkWorkMode.JobScheduler.value, preferences.getLongPreference("currentSdkWorkMode", 5));
            new SdkCollectorLambda(29, Robolectric.buildService(TardisService.class).get(), (Function0<Object>) () -> Unit.INSTANCE).invoke(null);
            SdkFromStart.waitUntil(() -> !server.analytics.events().isEmpty());
            assertEquals("JobScheduler", server.analytics.events().get(0).params.get("34").getAsString());
            Intent host = workModeSentTo(HostReceiver.class);
            assertEquals(HostReceiver.TYPE_WORK_MODE, host.getIntExtra("sdkType", -1));
            assertEquals(SdkWorkMode.JobScheduler.value, host.getIntExtra("sdkWorkMode", -1));
            Intent heartbeat = workModeSentTo(HeartbeatReceiver.class);
            assertEquals(3, heartbeat.getIntExtra("eventType", -1));
            assertEquals(SdkWorkMode.JobScheduler.value, heartbeat.getIntExtra("sdkWorkMode", -1));
            assertEquals(Collections.singletonList(RunState.Start), phases);
            assertTrue(shadowOf(service).getIsJobFinished());
            assertFalse(shadowOf(service).getIsRescheduleNeeded());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(Arrays.asList(RunState.Start, RunState.End), phases);
        } finally {
            SdkFromStart.stop(app, server);
        }
    }

    /**
     * Without background location the job takes the foreground-app mode; with the SDK not enabled (no consent) the
     * sampler takes no sample, and the job still ends, as does the sampling phase at the cap.
     */
    @Test
    public void sdkNotEnabledWithoutBackgroundLocation_foregroundAppMode_noSample_jobEnds() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", false);
        SdkSamplingController.SdkSampleJobService service = runJob();
        assertEquals(SdkWorkMode.JobForegroundApp.value,
                ServiceLocator.get(app).preferences().getLongPreference("currentSdkWorkMode", 5));
        assertTrue(phases.isEmpty());
        assertTrue(shadowOf(service).getIsJobFinished());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Collections.singletonList(RunState.End), phases);
    }

    /** A debug build of the host generates no data: the job is scheduled once, without a period. */
    @Test
    public void debugHost_jobNotPeriodic() {
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        SdkSamplingController.INSTANCE.scheduleSampling(app);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(JOB_ID);
        assertFalse(job.isPeriodic());
        assertTrue(job.isPersisted());
    }
}
