package com.zalrobex.sdk.core.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.telephony.SubscriptionManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.sun.net.httpserver.HttpServer;
import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.ComponentRegistry;
import unnamed.CrashHandler;
import unnamed.CrashlyticsExceptionHandler;
import unnamed.CrashlyticsSettings;

/**
 * The SDK's start-up providers, created as the system creates the manifest's providers at process
 * start, and the periodic jobs that HostProvider schedules, each run as the system's job scheduler
 * runs it: the heartbeat job posts to the SDK's server (stubs/server, in-process), the
 * subscription-info job stores the device's SIMs with the SDK's account.
 */
@RunWith(AppTestRunner.class)
public class SdkProvidersTest {
    private SdkServer server;
    private Application app;
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Before
    public void startServer() throws Exception {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        app = ApplicationProvider.getApplicationContext();
        server = new SdkServer(0).start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        SdkFromStart.hostService(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
        // The providers install the SDK's crash handler for the whole (test) process.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * What the system does when one of the app's processes starts (suffix "" for the main one): each
     * provider of the manifest in that process is created and its onCreate run, highest initOrder
     * first. Robolectric creates a manifest's provider only when a content resolver first asks for its
     * authority, and runs all processes in one: another process than the main one starts without any
     * FirebaseApp (the main one's, set up by its FirebaseInitProvider, is not there), and the test goes on
     * with that process's.
     */
    @SuppressWarnings("unchecked")
    static void startProviders(Context app, String process) throws Exception {
        if (!process.isEmpty()) {
            FirebaseApp.clearInstancesForTest();
        }
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        List<ProviderInfo> ordered = Arrays.asList(providers.clone());
        ordered.sort(Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
        for (ProviderInfo info : ordered) {
            if ((app.getPackageName() + process).equals(info.processName)) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
                System.out.println("[sdk providers] provider created: " + info.name + " (process " + info.processName + ")");
            }
        }
    }

    private void startProviders() throws Exception {
        startProviders(app, "");
        startProviders(app, ":weplan_heartbeat");
    }

    private void startSdk() throws Exception {
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        waitFor("registered and enabled", () -> !server.accounts().isEmpty() && WeplanSdk.isEnabled(app));
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 2400 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            met = condition.getAsBoolean();
        }
        assertTrue(what, met);
        System.out.println("[sdk providers] " + what);
    }

    private JobInfo scheduled(int id) throws InterruptedException {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("job " + id + " scheduled", () -> jobs.getPendingJob(id) != null);
        return jobs.getPendingJob(id);
    }

    @Test
    public void processStart_providersSetUp_heartbeatJobPostsToServer() throws Exception {
        startSdk();
        startProviders();
        assertSame(app, CrashHandler.appContext.getApplicationContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashlyticsExceptionHandler);
        // The SDK's Firebase options were built and Performance switched off (HeartbeatProvider swallows a failure).
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled());

        JobInfo job = scheduled(87727);
        assertEquals(HeartbeatProvider.HeartbeatJobService.class.getName(), job.getService().getClassName());
        assertEquals(4 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());

        HeartbeatProvider.HeartbeatJobService service = Robolectric.setupService(HeartbeatProvider.HeartbeatJobService.class);
        assertTrue(service.onStartJob(null));
        waitFor("heartbeat posted", () -> server.accounts().stream().anyMatch(account -> account.heartbeats.contains("heartbeat")));
        ShadowJobService shadowService = shadowOf(service);
        waitFor("heartbeat job finished", shadowService::getIsJobFinished);
        assertFalse(shadowService.getIsRescheduleNeeded());
    }

    @Test
    public void heartbeatJob_sdkNotRegistered_finishesWithoutPosting() throws Exception {
        // The server knows no client here, so the app's own start cannot register the SDK.
        startProviders();
        scheduled(87727);
        // Enabled but not registered, as a refused registration leaves the SDK; the job's requests go to a
        // server that counts the heartbeats it is sent.
        AtomicInteger heartbeats = new AtomicInteger();
        HttpServer counting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        counting.createContext("/v1/heartbeat", exchange -> {
            heartbeats.incrementAndGet();
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        counting.start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, "http://127.0.0.1:" + counting.getAddress().getPort());
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", true);
        ServiceLocator.get(app).preferences().saveBooleanPreference(SdkRegistration.KEY_REGISTERED, false);
        try {
            HeartbeatProvider.HeartbeatJobService service = Robolectric.setupService(HeartbeatProvider.HeartbeatJobService.class);
            service.onStartJob(null);
            waitFor("heartbeat job finished", shadowOf(service)::getIsJobFinished);
            assertEquals(0, heartbeats.get());
        } finally {
            counting.stop(0);
        }
    }

    @Test
    public void processStart_subscriptionInfoJobStoresTheDevicesSims() throws Exception {
        ShadowSubscriptionManager subscriptions = shadowOf(app.getSystemService(SubscriptionManager.class));
        subscriptions.setActiveSubscriptionInfoList(Collections.singletonList(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(7).setIccId("8934000000000000007").setCarrierName("Carrier").setDisplayName("SIM 1")
                .setMcc("214").setMnc("07").setCountryIso("es").buildSubscriptionInfo()));
        startSdk();
        startProviders();

        JobInfo job = scheduled(87728);
        assertEquals(HeartbeatProvider.SubscriptionInfoJobService.class.getName(), job.getService().getClassName());
        assertEquals(60 * 60 * 1000L, job.getIntervalMillis());

        HeartbeatProvider.SubscriptionInfoJobService service = Robolectric.setupService(HeartbeatProvider.SubscriptionInfoJobService.class);
        service.onStartJob(null);
        waitFor("subscription job finished", shadowOf(service)::getIsJobFinished);
        List<SdkSimEntity> sims = new SqlSdkSimDataSource(app).getSimSubscriptionList();
        assertEquals(1, sims.size());
        assertEquals("2147_7", sims.get(0).getSimId());
        String accountId = new SqlSdkAccountDataSource(app).get().getWeplanAccountId();
        assertEquals(accountId, sims.get(0).getWeplanAccountId());
        assertTrue(server.accounts().stream().anyMatch(account -> String.valueOf(account.id).equals(accountId)));

        // The same SIM (operator) under another subscription id: its stored row takes the new id.
        subscriptions.setActiveSubscriptionInfoList(Collections.singletonList(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(8).setIccId("8934000000000000007").setCarrierName("Carrier").setDisplayName("SIM 1")
                .setMcc("214").setMnc("07").setCountryIso("es").buildSubscriptionInfo()));
        HeartbeatProvider.SubscriptionInfoJobService again = Robolectric.setupService(HeartbeatProvider.SubscriptionInfoJobService.class);
        again.onStartJob(null);
        waitFor("subscription job finished again", shadowOf(again)::getIsJobFinished);
        sims = new SqlSdkSimDataSource(app).getSimSubscriptionList();
        assertEquals(1, sims.size());
        assertEquals(8, sims.get(0).getSubscriptionId());
    }

    @Test
    public void sdkProcessStart_sdkProviderSetsUpCrashReportingLoggingAndServices() throws Exception {
        // A fresh :weplan_sdk process: the app's FirebaseInitProvider (main process) has not set up Firebase there,
        // so SdkProvider sets it up with the SDK's own options first.
        startProviders(app, ":weplan_sdk");
        assertSdkProcessSetUp();
    }

    @Test
    public void mainProcessStart_appsOwnFirebaseApp_sdkCrashReportingOff() throws Exception {
        // The main process: its FirebaseInitProvider set up the default app with the app's own options.
        startProviders(app, "");
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().getOptions().getApplicationId());
        assertFalse(((CrashlyticsSettings) ComponentRegistry.get(app).crashlyticsSettings.getValue()).enabled);
    }

    private void assertSdkProcessSetUp() {
        Map<String, String> keys = FirebaseCrashlytics.getInstance().getCustomKeys();
        assertEquals(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), keys.get("weplan_account"));
        assertEquals("5.0.6", keys.get("sdk_version_name"));
        assertEquals(app.getPackageName(), keys.get("host_app_package"));
        assertSame(app, CrashHandler.appContext.getApplicationContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashlyticsExceptionHandler);
        // The core variant logs while the SDK does not report the host's permissions (remote default).
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled());
    }
}
