package com.zalrobex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.weplansdk.ScreenState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.SdkServer;
import unnamed.AbstractListener;
import unnamed.BooleanResult;
import unnamed.CallState;
import unnamed.Connection;
import unnamed.CoverageState2;
import unnamed.PhoneCallInfoEmpty;
import unnamed.PhoneCallInfoWithId;
import unnamed.PhoneCallInfoWithState;
import unnamed.ReceiverHandler;
import unnamed.Session;

/**
 * The KPI sources from the program's start: the app starts the SDK, whose host service starts the KPI
 * session with its sources (MultiSourceMonitor's connection, audio mode, usage access, coverage and screen); each hands on
 * the system's change.
 */
@RunWith(AppTestRunner.class)
public class KpiSourcesFromStartTest {
    private SdkServer server;
    private Application app;

    @Before
    public void startSdk() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        // the screen off: no KPI run (ping, trace route, video, speed test on the screen's ACTIVE) works beside the sources
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("connection source registered", () -> {
            for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.getBroadcastReceiver() instanceof ReceiverHandler) {
                    return true;
                }
            }
            return false;
        });
    }

    @After
    public void stopSdk() throws Exception {
        SdkFromStart.stop(app, server);
    }

    /**
     * A call's audio modes: ringing makes the call's id, in call keeps it, back to normal ends the call and
     * clears its id, so the next call in progress gets a new one.
     */
    @Test
    public void theCallsCollectorFollowsTheAudioMode() throws Exception {
        AbstractListener calls = Session.start(app).sources.get(1);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        audio.setMode(AudioManager.MODE_RINGTONE);
        waitFor("ringing", () -> calls.latest instanceof PhoneCallInfoWithId);
        String callId = ((PhoneCallInfoWithId) calls.latest).getCallId();
        assertEquals(26, callId.length());

        audio.setMode(AudioManager.MODE_IN_CALL);
        waitFor("in call", () -> calls.latest instanceof PhoneCallInfoWithState);
        assertEquals(new PhoneCallInfoWithState(CallState.Call, callId), calls.latest);
        assertEquals(calls.latest, calls.getSnapshot());

        audio.setMode(AudioManager.MODE_NORMAL);
        waitFor("call ended", () -> calls.latest == PhoneCallInfoEmpty.INSTANCE);
        audio.setMode(AudioManager.MODE_IN_CALL);
        waitFor("next call", () -> calls.latest instanceof PhoneCallInfoWithState);
        assertNotEquals(new PhoneCallInfoWithState(CallState.Call, callId), calls.latest);
    }

    /**
     * Usage access granted, then taken back (the source's not-granted result), and a Wi-Fi, then a mobile
     * connection reach their sources.
     */
    @Test
    public void usageAccessAndConnectionChangesAreHandedOn() throws Exception {
        List<AbstractListener> sources = Session.start(app).sources;
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        waitFor("usage access", () -> sources.get(2).latest instanceof BooleanResult && ((BooleanResult) sources.get(2).latest).done);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        waitFor("usage access taken back", () -> !((BooleanResult) sources.get(2).latest).done);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("Wi-Fi", () -> sources.get(0).latest == Connection.WIFI);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("mobile", () -> sources.get(0).latest == Connection.MOBILE);
    }

    /**
     * The screen's state is handed on at once, then each screen broadcast; each service state is handed
     * on as its coverage, and a read without the phone state or the fine location answers the last one heard.
     */
    @Test
    public void screenAndCoverageChangesAreHandedOn() throws Exception {
        List<AbstractListener> sources = Session.start(app).sources;
        AbstractListener coverage = sources.get(3);
        AbstractListener screen = sources.get(4);
        assertEquals(ScreenState.INACTIVE, screen.latest);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("screen on", () -> screen.latest == ScreenState.ACTIVE);

        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_EMERGENCY_ONLY);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(state);
        waitFor("limited coverage", () -> coverage.latest == CoverageState2.COVERAGE_LIMITED);
        state.setState(ServiceState.STATE_POWER_OFF);
        assertEquals(CoverageState2.COVERAGE_LIMITED, coverage.getSnapshot());
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(CoverageState2.COVERAGE_OFF, coverage.getSnapshot());
        // the phone state alone is not enough: without the fine location the read answers the last one heard again
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(CoverageState2.COVERAGE_LIMITED, coverage.getSnapshot());
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
