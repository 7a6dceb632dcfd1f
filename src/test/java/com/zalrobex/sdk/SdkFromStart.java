package com.zalrobex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import server.SdkServer;
import unnamed.Consent_Analytics;
import unnamed.SdkSingletons;

/**
 * The SDK's start as the app makes it, for the tests of what runs from there: the SDK's server in-process,
 * its URL stored as the SDK's server, the app's ping settings naming this machine (a screen-on pings) and location
 * granted; the app's SDK start; the consent withdrawn after.
 */
public final class SdkFromStart {
    private SdkFromStart() {
    }

    public static SdkServer server(Application app) throws Exception {
        SdkServer server = new SdkServer(0).start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        server.putSetting(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), "PingSettings", "{\"urlList\":[\"127.0.0.1\"],\"count\":1}");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        hostService(app);
        return server;
    }

    /** The client's KPI stream settings on the server: Firehose on, its endpoint the server's, its access key allowed. */
    public static void kpiStream(SdkServer server, String clientId) {
        for (String[] firehose : new String[][]{{"FirehoseEnabled", "true"}, {"FirehoseRegionKpi", "eu-west-1"}, {"FirehoseStreamKpi", "sdk-kpi"},
                {"FirehoseEndpoint", server.url() + "/firehose/"}, {"FirehoseAccessKey", "AKIALOCALSDK"}, {"FirehoseSecretKey", "local-sdk-secret"}}) {
            server.putSetting(clientId, firehose[0], firehose[1]);
        }
        server.firehose.allowAccessKey("AKIALOCALSDK");
    }

    /** The host service's next process: the running one destroyed, the process's SDK singletons gone, the start job run again. */
    public static void restartHost(Application app, ServiceController<TardisService> running) throws Exception {
        running.destroy();
        SdkSingletons.coreSdkStarter = null;
        SdkSingletons.serviceClientBinder = null;
        hostService(app);
        runStartJob(app).startCommand(0, 1);
    }

    static ServiceController<TardisService> host;

    /**
     * The host service as the system makes it for the SDK's binds (Robolectric hands a bind no service): built
     * before the SDK's start, its binder handed to each bind of the service; runStartJob creates it.
     */
    public static ServiceController<TardisService> hostService(Application app) {
        Intent intent = new Intent(app, TardisService.class);
        host = Robolectric.buildService(TardisService.class, intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, TardisService.class),
                host.get().onBind(intent));
        return host;
    }

    /**
     * App.initializeSdk, then waits until the SDK is registered and its settings are the server's (the app's own
     * start may have been answered first).
     */
    public static void start(Application app, BooleanSupplier serversSettingsIn) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        waitUntil(() -> WeplanSdk.isEnabled(app));
        assertTrue("registered", WeplanSdk.isEnabled(app));
        waitUntil(serversSettingsIn);
    }

    /**
     * Runs the SDK's start job, which starts and binds the host service (the start broadcast has bound it at once):
     * the service is created as the system creates it for that bind. Returns the service's controller, for its
     * start command, once the job has finished.
     */
    public static ServiceController<TardisService> runStartJob(Application app) throws Exception {
        ServiceController<TardisService> controller = host.create();
        StartSdkJobService job = Robolectric.setupService(StartSdkJobService.class);
        job.onStartJob(null);
        waitUntil(() -> shadowOf(job).getIsJobFinished());
        assertTrue("start job finished", shadowOf(job).getIsJobFinished());
        return controller;
    }

    /** The SDK is turned off again, as the privacy screen does, so that it runs on in no later test. */
    public static void stop(Application app, SdkServer server) throws Exception {
        Consent_Analytics.INSTANCE.revokeConsent(app);
        waitUntil(() -> !WeplanSdk.isEnabled(app));
        server.stop();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
