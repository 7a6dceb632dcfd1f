package com.zalrobex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.synodor.app.internetspeedmonitor.App;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.Consent_Analytics;

/**
 * The SDK's start as the app makes it, for the tests of what runs from there: the SDK's server in-process,
 * its URL stored as the SDK's server and location granted; the app's SDK start; the consent withdrawn after.
 */
public final class SdkFromStart {
    private SdkFromStart() {
    }

    public static SdkServer server(Application app) throws Exception {
        SdkServer server = new SdkServer(0).start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return server;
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

    /** The SDK is turned off again, as the privacy screen does, so that it runs on in no later test. */
    public static void stop(Application app, SdkServer server) throws Exception {
        Consent_Analytics.INSTANCE.revokeConsent(app);
        waitUntil(() -> !WeplanSdk.isEnabled(app));
        server.stop();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
