package com.zalrobex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlSdkConfigDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.SdkManager;
import unnamed.DependencyRegistry;
import unnamed.ServiceStateHolder;
import unnamed.Consent_Analytics;
import unnamed.CoreSdkStarter;
import unnamed.NetworkStateReceiver;
import unnamed.SdkSingletons;
import unnamed.FallbackNotifier;

/**
 * The SDK's start from the app's (App.initializeSdk with the stored consent): registration with the
 * SDK's server (stubs/server, in-process), sdk_enabled stored, the activation heartbeat, the start
 * job that starts the host service; consent withdrawn disables it and stops the service.
 */
@RunWith(AppTestRunner.class)
public class SdkStartTest {
    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        // the screen off: no KPI run (ping, trace route, video, speed test on the screen's ACTIVE) works beside the start
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The host service's states, as its own state listeners get them (ServiceStateHolder).
        ((ServiceStateHolder) DependencyRegistry.get(app).servicesLazy.getValue()).addListener(serviceStates::add);
    }

    private final java.util.List<Object> serviceStates = new java.util.concurrent.CopyOnWriteArrayList<>();

    private String lastServiceState() {
        return serviceStates.isEmpty() ? "" : String.valueOf(serviceStates.get(serviceStates.size() - 1));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void initializeSdk() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
    }

    /** The error codes the SDK reports to its init listeners (the app's own start may add one). */
    private static java.util.Set<Integer> listenForErrors() {
        java.util.Set<Integer> errors = java.util.concurrent.ConcurrentHashMap.newKeySet();
        listen(new java.util.concurrent.atomic.AtomicInteger(), errors);
        return errors;
    }

    /** Counts the SDK's init-done calls to its init listeners and keeps their error codes. */
    private static void listen(java.util.concurrent.atomic.AtomicInteger inits, java.util.Collection<Integer> errors) {
        WeplanSdk.addSdkInitListener(new com.zalrobex.weplansdk.WeplanSdkCallback() {
            @Override
            public void onSdkInit() {
                inits.incrementAndGet();
            }

            @Override
            public void onSdkError(int code) {
                errors.add(code);
            }
        });
    }

    private static void say(String line) {
        System.out.println("[sdk start] " + line);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 2400 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            met = condition.getAsBoolean();
        }
        assertTrue(what, met);
        say(what);
    }

    @Test
    public void consentGiven_registersEnablesAndStartsHostService_withdrawn_disablesAndStops() throws Exception {
        server.registerClient(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID),
                app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID), "SdkTriggers", "test.sdk.trigger");
        java.util.concurrent.atomic.AtomicInteger inits = new java.util.concurrent.atomic.AtomicInteger();
        java.util.List<Integer> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        listen(inits, errors);
        say("SDK server on " + server.url() + "; App.initializeSdk with the stored consent");
        initializeSdk();

        waitFor("registered and enabled", () -> !server.accounts().isEmpty() && WeplanSdk.isEnabled(app));
        SdkServer.Account account = server.accounts().get(0);
        assertEquals(app.getPackageName(), account.packageName);
        assertEquals(String.valueOf(account.id), new WeplanSdk.Settings.Id(app).getBasicInfo(app).getAccountId());
        assertEquals(String.valueOf(account.id), new SqlSdkAccountDataSource(app).get().getWeplanAccountId());
        assertEquals(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID), new SqlSdkConfigDataSource(app).get().getClientId());
        // App.onCreate checked its process as the SDK's main-process caller (isSdkProcess(context, false)),
        // so the SDK's start in the app's own Application logs no custom-Application warning.
        assertFalse(ShadowLog.getLogsForTag("WeplanSdk").stream().anyMatch(l -> l.msg.startsWith("Custom Application class detected")));
        waitFor("activation heartbeat", () -> account.heartbeats.contains("activate"));

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        JobInfo job = jobs.getPendingJob(StartSdkJobService.JOB_ID);
        assertEquals(StartSdkJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        // The start broadcast (SwitchLambda 27) binds the host service at once too, with the SDK's account
        // (DispatchFunction2 16 -> TaskContinuation 9): Robolectric lists a bind among the started services, so the
        // start, then the bind. The service took the client (message 100 acknowledged): its success handler
        // (ActionDispatch 4) tells the host app the init done.
        waitFor("start broadcast: host service bound at once, init done told to the init listeners", () -> inits.get() == 1);
        java.util.List<Intent> started = shadowOf(app).getAllStartedServices();
        assertEquals(2, started.size());
        assertTrue(started.stream().allMatch(i -> TardisService.class.getName().equals(i.getComponent().getClassName())));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // The job's work (the first commit's SdkCollectorLambda 4 -> SwitchableAction 4 -> DispatchFunction2 16 ->
        // TaskContinuation 9) finds the service (created for the bind) bound: it neither starts nor binds it again.
        ServiceController<TardisService> hostController = SdkFromStart.host.create();
        TardisService service = hostController.get();
        StartSdkJobService startJob = Robolectric.setupService(StartSdkJobService.class);
        assertTrue("the job goes on off the main thread", startJob.onStartJob(null));
        waitFor("start job finished", () -> shadowOf(startJob).getIsJobFinished());
        assertFalse(shadowOf(startJob).getIsRescheduleNeeded());
        assertEquals(2, shadowOf(app).getAllStartedServices().size());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // The host service's connection lost: the client's failure handler (DispatchFunction2 17) tells the host app
        // the init error (Unknown: which kind the client hands is in no file).
        java.util.List<Integer> before = new java.util.ArrayList<>(errors);
        say("init errors before: " + before);
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(new ComponentName(app, TardisService.class));
        waitFor("connection lost, told to the init listeners", () -> errors.size() == before.size() + 1
                && errors.get(before.size()) == com.zalrobex.weplansdk.SdkInitError.Unknown.INSTANCE.sdkError());

        // The service's start: its core starter reads the consent, then posts the SDK's notification (the foreground
        // one, posted at the service's creation, cleared first); the network receiver is registered.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancel(FallbackNotifier.NOTIFICATION_ID);
        hostController.startCommand(0, 1);
        waitFor("host service: core started, notification posted",
                () -> shadowOf(notifications).getNotification(FallbackNotifier.NOTIFICATION_ID) != null);
        assertTrue(((CoreSdkStarter) service.notificationLazy.getValue()).started);
        // The consent work (CommandTask 19, off the main thread) checks the processes with the app's own one running.
        waitFor("consent work: triggers sent", () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "test.sdk.trigger".equals(i.getAction())));
        // The core sends its triggers only while a process of the app other than the SDK's (service, heartbeat) runs.
        ActivityManager.RunningAppProcessInfo sdkOnly = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":" + app.getString(com.synodor.app.internetspeedmonitor.R.string.service_name), 4242, null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Arrays.asList(sdkOnly,
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":" + app.getString(com.synodor.app.internetspeedmonitor.R.string.heartbeat_name), 4244, null)));
        shadowOf(app).clearBroadcastIntents();
        ((CoreSdkStarter) service.notificationLazy.getValue()).ensureServiceRunning();
        assertFalse(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "test.sdk.trigger".equals(i.getAction())));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Arrays.asList(sdkOnly,
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 4243, null)));
        ((CoreSdkStarter) service.notificationLazy.getValue()).ensureServiceRunning();
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "test.sdk.trigger".equals(i.getAction())));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof NetworkStateReceiver));
        // A network change launches the service again through its start job.
        jobs.cancel(StartSdkJobService.JOB_ID);
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("network change: start job scheduled again", () -> jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);

        // The host service runs in the SDK's process; consent withdrawn from the privacy screen.
        ActivityManager.RunningAppProcessInfo sdkProcess = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":" + app.getString(com.synodor.app.internetspeedmonitor.R.string.service_name), 4242, null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(sdkProcess));
        say("consent withdrawn");
        Consent_Analytics.INSTANCE.revokeConsent(app);
        waitFor("disabled", () -> !WeplanSdk.isEnabled(app));
        waitFor("host service stopped", () -> {
            Intent stopped = shadowOf(app).getNextStoppedService();
            return stopped != null && TardisService.class.getName().equals(stopped.getComponent().getClassName());
        });
        waitFor("SDK process ended", () -> ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The start job's binding is let go as well.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // The stopped service, destroyed, leaves no network receiver that would schedule the start job again.
        service.onDestroy();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof NetworkStateReceiver));
    }

    /**
     * The consent result of the host service's core (the first commit's StepRunner 11) runs CommandTask 19: with the
     * registered account valid, the core sends its triggers, once: the settings that its manager fetches (the server
     * answers) and the opt-in that it reads send none (their listeners' first-commit bodies are in no file).
     */
    @Test
    public void consentResultWithAValidAccount_sendsTheTriggers() throws Exception {
        server.registerClient(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID),
                app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID), "SdkTriggers", "test.sdk.trigger");
        initializeSdk();
        waitFor("registered, with the server's triggers", () -> WeplanSdk.isEnabled(app) && new SqlSdkAccountDataSource(app).get() != null
                && ServiceLocator.get(app).remoteSettings().getTriggers().contains("test.sdk.trigger"));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 4243, null)));
        shadowOf(app).clearBroadcastIntents();
        Robolectric.buildService(TardisService.class).create().startCommand(0, 1);
        waitFor("triggers sent from the consent result",
                () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "test.sdk.trigger".equals(i.getAction())));
        waitFor("the core's settings fetch and consent result ended", SdkStartTest::asyncHelpersIdle);
        assertEquals(1, shadowOf(app).getBroadcastIntents().stream().filter(i -> "test.sdk.trigger".equals(i.getAction())).count());
    }

    /**
     * The app's update (MY_PACKAGE_REPLACED, to the SDK's AppUpdateReceiver, ReceiverActionHandler 0) starts the
     * enabled SDK again: its start job is scheduled anew. With the SDK disabled it starts nothing.
     */
    @Test
    public void appUpdate_startsTheEnabledSdkAgain_notADisabledOne() throws Exception {
        server.registerClient(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID),
                app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        initializeSdk();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        startEnded();
        jobs.cancel(StartSdkJobService.JOB_ID);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        waitFor("app updated: start job scheduled again", () -> jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        startEnded();

        jobs.cancel(StartSdkJobService.JOB_ID);
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", false);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        shadowOf(Looper.getMainLooper()).idle();
        startEnded();
        startEnded();
        assertEquals(null, jobs.getPendingJob(StartSdkJobService.JOB_ID));
        assertFalse(WeplanSdk.isEnabled(app));
    }

    /** With no account in the user database (no registration answered), the consent result sends no triggers. */
    @Test
    public void consentResultWithoutAnAccount_sendsNoTriggers() throws Exception {
        // The SDK enabled, with triggers in its stored settings; the server answers the core's settings fetch (refused).
        ServiceLocator.get(app).preferences().saveStringPreference(com.zalrobex.weplansdk.SdkRemoteSettings.KEY_REMOTE_SETTINGS,
                "{\"SdkTriggers\":\"test.sdk.trigger\"}");
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", true);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 4243, null)));
        shadowOf(app).clearBroadcastIntents();
        Robolectric.buildService(TardisService.class).create().startCommand(0, 1);
        startEnded();
        assertFalse(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "test.sdk.trigger".equals(i.getAction())));
    }

    /** The SDK's async helpers (AutoRevokeHelper) run nothing. */
    private static boolean asyncHelpersIdle() {
        try {
            java.lang.reflect.Field executor = unnamed.AutoRevokeHelper.class.getDeclaredField("executor");
            executor.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) executor.get(null);
            return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a start has ended: the server answered and the work handed on from there (broadcasts, jobs) is done. */
    private static void startEnded() throws Exception {
        AppTestRunner.awaitTasksHandedTo(unnamed.SdkManager.class, 60);
        AppTestRunner.awaitTasksHandedTo(com.zalrobex.weplansdk.SdkRegistration.class, 60);
        for (int round = 0; round < 2; round++) {
            waitFor("SDK helpers idle", SdkStartTest::asyncHelpersIdle);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void hostServiceWhileTheSdkIsDisabled_notStartedByTheJob_reportsHiddenAndStopsItself_destroyedEndsTheSdkProcess() throws Exception {
        // The app's own start may still be registering (an answer, even a refusal, marks the SDK enabled): no server
        // answers it from now on, and a start already answered has stored its flag before the SDK is turned off.
        server.stop();
        AppTestRunner.awaitTasksHandedTo(SdkManager.class, 60);
        AppTestRunner.awaitTasksHandedTo(SdkRegistration.class, 60);
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, "http://127.0.0.1:1");
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", false);
        java.util.Set<Integer> errors = listenForErrors();
        // The start job (one still pending from before the SDK was turned off) starts no host service.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        StartSdkJobService startJob = Robolectric.setupService(StartSdkJobService.class);
        startJob.onStartJob(null);
        waitFor("start job finished", () -> shadowOf(startJob).getIsJobFinished());
        assertEquals(null, shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        TardisService service = Robolectric.buildService(TardisService.class).create().startCommand(0, 1).get();
        waitFor("service stopped itself", () -> shadowOf(service).isStoppedBySelf());
        assertEquals("ServiceHidden", lastServiceState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(FallbackNotifier.NOTIFICATION_ID));
        // Its core's consent refused, the host app is told through its host receiver: the init listeners get the opt-out.
        waitFor("opted out, told to the init listeners", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.OptedOut.INSTANCE.sdkError()));
        // Destroyed in the SDK's process while the SDK may not start (canInitSdk), the service ends that process.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":" + app.getString(com.synodor.app.internetspeedmonitor.R.string.service_name), android.os.Process.myPid(), null)));
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        service.onDestroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * The SDK's init done (as its start job's client of the host service sends it) reaches the app's init listeners
     * through the host receiver, once the app's start has enabled the SDK; one of another client id does not.
     */
    @Test
    public void initDoneFromTheSdk_reachesTheInitListeners_onlyForThisClient() throws Exception {
        String clientId = app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        java.util.concurrent.atomic.AtomicInteger inits = new java.util.concurrent.atomic.AtomicInteger();
        listen(inits, new java.util.concurrent.CopyOnWriteArrayList<>());
        initializeSdk();
        // The start's own init done (its client of the host service, bound at once).
        waitFor("registered, init done", () -> inits.get() == 1);
        startEnded();

        unnamed.Broadcaster.send(app, "another-client");
        unnamed.Broadcaster.send(app, clientId);
        waitFor("init done, told to the init listeners", () -> inits.get() > 1);
        // The other client's broadcast, delivered first, has been handled too once the SDK's helpers are idle.
        startEnded();
        assertEquals(2, inits.get());
    }

    /**
     * The SDK's receiver (the first commit's SwitchLambda 27) acts only on this app's SDK client id: another client's
     * stop neither stops the host service nor ends the SDK's process; this client's does both.
     */
    @Test
    public void sdkStopBroadcast_onlyForThisClient_stopsTheHostServiceAndEndsTheProcess() throws Exception {
        String clientId = app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        initializeSdk();
        waitFor("registered and enabled", () -> !server.accounts().isEmpty() && WeplanSdk.isEnabled(app));
        startEnded();
        Intent stop = SdkReceiver.createIntent(app).putExtra(SdkReceiver.EXTRA_TYPE, SdkReceiver.ACTION_STOP);
        app.sendBroadcast(new Intent(stop).putExtra(SdkReceiver.EXTRA_CLIENT_ID, "another-client"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStoppedService());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        app.sendBroadcast(new Intent(stop).putExtra(SdkReceiver.EXTRA_CLIENT_ID, clientId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TardisService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * The start job in the SDK's next process (the start broadcast's binding gone with the process before): the job's
     * own work starts and binds the host service with the SDK's account, and the service's answer is told as the init done.
     */
    @Test
    public void startJobInTheNextProcess_startsAndBindsTheHostServiceItself() throws Exception {
        server.registerClient(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID),
                app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        java.util.concurrent.atomic.AtomicInteger inits = new java.util.concurrent.atomic.AtomicInteger();
        listen(inits, new java.util.concurrent.CopyOnWriteArrayList<>());
        initializeSdk();
        waitFor("registered, host service bound at once", () -> inits.get() == 1);
        startEnded();
        SdkSingletons.serviceClientBinder = null;
        SdkFromStart.hostService(app);
        shadowOf(app).clearStartedServices();
        SdkFromStart.runStartJob(app);
        java.util.List<Intent> started = shadowOf(app).getAllStartedServices();
        assertEquals(2, started.size());
        assertTrue(started.stream().allMatch(i -> TardisService.class.getName().equals(i.getComponent().getClassName())));
        assertTrue(SdkSingletons.serviceClientBinder.bound);
        waitFor("the job's client taken by the service, init done told", () -> inits.get() == 2);
    }

    /** The SDK may start, but no account is kept (no registration answered): the start job binds nothing and finishes. */
    @Test
    public void startJobWithoutAnAccount_bindsNothingAndFinishes() throws Exception {
        enabledWithoutServer();
        AppTestRunner.awaitTasksHandedTo(SdkManager.class, 60);
        AppTestRunner.awaitTasksHandedTo(SdkRegistration.class, 60);
        assertTrue(com.zalrobex.weplansdk.WeplanSdkInit.INSTANCE.canInitSdk(app));
        assertEquals(null, new SqlSdkAccountDataSource(app).get());
        shadowOf(app).clearStartedServices();
        StartSdkJobService startJob = Robolectric.setupService(StartSdkJobService.class);
        startJob.onStartJob(null);
        waitFor("start job finished", () -> shadowOf(startJob).getIsJobFinished());
        assertTrue(shadowOf(app).getAllStartedServices().isEmpty());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    /**
     * With notifications allowed, the host service stays for the app's notification kind (Start): the first
     * commit's channel manager counts the kinds from 1, None first.
     */
    @Test
    public void hostServiceWithNotificationsAllowed_staysForStart() throws Exception {
        enabledWithoutServer();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        TardisService service = Robolectric.buildService(TardisService.class).create().get();
        assertFalse("stopped itself", shadowOf(service).isStoppedBySelf());
        assertFalse("process ended", ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals("ForegroundServiceHidden", lastServiceState());
        // The start recreates the channel as the first commit's notification controllers do, at IMPORTANCE_MIN.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_MIN, notifications.getNotificationChannel(FallbackNotifier.CHANNEL_ID).getImportance());
    }

    /** With the app's notifications turned off, the host service does not stay: it stops itself and ends its process. */
    @Test
    public void hostServiceWithNotificationsOff_stopsItself() throws Exception {
        enabledWithoutServer();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        TardisService service = Robolectric.buildService(TardisService.class).create().get();
        assertTrue("stopped itself", shadowOf(service).isStoppedBySelf());
        assertTrue("process ended", ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * On a device whose security patch is older than the SDK's reference date (isValidSecurityPatch, the first
     * commit's isExpired), the first commit's channel manager puts the service in the foreground on its own
     * channel, not on the fallback notifier's.
     */
    @Test
    public void hostServiceWithAnOldSecurityPatch_foregroundOnTheSdksOwnChannel() throws Exception {
        String patch = android.os.Build.VERSION.SECURITY_PATCH;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SECURITY_PATCH", "2021-05-01");
        try {
            enabledWithoutServer();
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            TardisService service = Robolectric.buildService(TardisService.class).create().get();
            String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
            assertEquals(service.getSdkManager().getChannelId(), channel);
            assertFalse(FallbackNotifier.CHANNEL_ID.equals(channel));
            assertEquals("ForegroundServiceHidden", lastServiceState());
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SECURITY_PATCH", patch);
        }
    }

    /** The SDK enabled, with no server answering (so the app's own start changes nothing meanwhile). */
    private void enabledWithoutServer() throws Exception {
        server.stop();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, "http://127.0.0.1:1");
        ServiceLocator.get(app).preferences().saveBooleanPreference("sdk_enabled", true);
    }

    /** As a device: a channel that a foreground service's notification is on can't be deleted. */
    @Implements(NotificationManager.class)
    public static class DeviceNotificationManager extends ShadowNotificationManager {
        @Implementation
        @Override
        protected void deleteNotificationChannel(String channelId) {
            for (android.service.notification.StatusBarNotification posted : getActiveNotifications()) {
                if (channelId.equals(posted.getNotification().getChannelId())
                        && (posted.getNotification().flags & android.app.Notification.FLAG_FOREGROUND_SERVICE) != 0) {
                    throw new SecurityException("Not allowed to delete channel " + channelId + " with a foreground service");
                }
            }
            super.deleteNotificationChannel(channelId);
        }
    }

    /**
     * The host service's start recreates the channel its foreground notification is on; where the device refuses to
     * delete it, the channel stays (as the first commit's channel code leaves it) and the start goes on to decide
     * whether the service stays.
     */
    @Test
    @Config(shadows = DeviceNotificationManager.class)
    public void hostServiceChannelTheDeviceWontDelete_stillDecidesWhetherItStays() throws Exception {
        enabledWithoutServer();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        TardisService service = Robolectric.buildService(TardisService.class).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("ForegroundServiceHidden", lastServiceState());
    }

    /** A country outside the server's list is refused, in the start and in the start job; one in the list starts. */
    @Test
    public void countryOutsideTheServersList_reportedAndNothingStarted_listedCountry_started() throws Exception {
        String clientId = app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        // A trailing comma adds no empty country: a device with no network country ("" here) stays refused.
        server.putSetting(clientId, "LimitedCountryList", "es,pt,");
        java.util.Set<Integer> errors = listenForErrors();
        initializeSdk();
        waitFor("country refused", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.UnsupportedCountry.INSTANCE.sdkError()));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNothingStarted(jobs);
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("es");
        initializeSdk();
        waitFor("listed country: start job scheduled", () -> jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
    }

    /**
     * The initializer's other gates, in the start and in the start job (canInitSdk): no location held, then
     * Android 8.1 without the remote InitOsPolicyAllowAndroid8; each reported, and nothing started (nor with coarse
     * location and no background location, where nothing is reported). With that setting, Android 8.1 starts.
     */
    @Test
    public void noLocationOrAndroid8WithoutThePolicy_reportedAndNothingStarted_withThePolicy_started() throws Exception {
        String clientId = app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId,
                app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_SECRET));
        java.util.Set<Integer> errors = listenForErrors();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        initializeSdk();
        waitFor("no location: refused", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.MissingCoarseLocation.INSTANCE.sdkError()));
        assertNothingStarted(jobs);
        // The registration answered before the gates: the activation heartbeat went out (its time stored first).
        SdkServer.Account account = server.accounts().get(0);
        waitFor("activation heartbeat", () -> account.heartbeats.contains("activate"));

        // Coarse location without background location (Android 11+, the app targets 29+): nothing started.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        initializeSdk();
        startEnded();
        assertEquals(null, jobs.getPendingJob(StartSdkJobService.JOB_ID));
        // Coarse location is enough with background location.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 27);
        try {
            initializeSdk();
            waitFor("Android 8.1: refused", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.UnsupportedOsVersion.INSTANCE.sdkError()));
            assertNothingStarted(jobs);
            server.putSetting(clientId, "InitOsPolicyAllowAndroid8", "true");
            initializeSdk();
            waitFor("Android 8.1 with the policy: start job scheduled", () -> jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
            // The starts registered one installation: one account, and one activation heartbeat (at most one in 12 h).
            assertEquals(1, server.accounts().size());
            assertEquals(1, Collections.frequency(account.heartbeats, "activate"));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** No start job scheduled, and one left from before (the SDK is enabled once the server answered) starts no service. */
    private void assertNothingStarted(JobScheduler jobs) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, jobs.getPendingJob(StartSdkJobService.JOB_ID));
        assertTrue(WeplanSdk.isEnabled(app));
        while (shadowOf(app).getNextStartedService() != null) {
        }
        StartSdkJobService startJob = Robolectric.setupService(StartSdkJobService.class);
        startJob.onStartJob(null);
        waitFor("start job finished", () -> shadowOf(startJob).getIsJobFinished());
        assertEquals(null, shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void refusedCredentials_reportedAndNothingStarted() throws Exception {
        server.registerClient(app.getString(com.synodor.app.internetspeedmonitor.R.string.WEPLAN_SDK_CLIENT_ID), "another-secret");
        java.util.Set<Integer> errors = listenForErrors();
        initializeSdk();
        waitFor("credentials refused", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.InvalidCredentials.INSTANCE.sdkError()));
        // Neither the enabled flag is stored nor the start sent.
        assertFalse(com.zalrobex.weplansdk.WeplanSdk.isEnabled(app));
        assertTrue(server.accounts().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(null, jobs.getPendingJob(StartSdkJobService.JOB_ID));
    }

    @Test
    public void serverUnreachable_reportedAndNothingStarted() throws Exception {
        server.stop();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, "http://127.0.0.1:1");
        java.util.Set<Integer> errors = listenForErrors();
        initializeSdk();
        waitFor("request failed", () -> errors.contains(com.zalrobex.weplansdk.SdkInitError.AuthenticationRequestFailed.INSTANCE.sdkError()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(StartSdkJobService.JOB_ID));
    }
}
