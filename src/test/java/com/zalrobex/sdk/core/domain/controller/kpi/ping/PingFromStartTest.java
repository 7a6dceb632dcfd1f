package com.zalrobex.sdk.core.domain.controller.kpi.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.job.JobScheduler;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.PingRunner;
import unnamed.Session;

/**
 * The ping from the program's start: the app starts the SDK, whose host service starts the KPI session; the
 * screen's ACTIVE state begins a run of the ping's runner with the SDK's ping settings, and the run's record
 * is kept in the ping table.
 */
@RunWith(AppTestRunner.class)
public class PingFromStartTest {
    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
    }

    @After
    public void stopSdkAndServer() throws Exception {
        SdkFromStart.stop(app, server);
    }

    /** The SDK's start with the screen off and the given ping settings; the screen then turns on. */
    private PingRunner startSdkAndTurnTheScreenOn(String pingSettings) throws Exception {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "PingSettings", pingSettings);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("server's ping settings in", () -> pingSettings.equals(ServiceLocator.get(app).remoteSettings().getString("PingSettings")));
        PingRunner runner = (PingRunner) Session.start(app).triggers.get(1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("a run began", () -> runner.kpiState.runs == 1);
        return runner;
    }

    /** The settings name no host, so the run starts no process: its record keeps the settings and an unknown exit. */
    @Test
    public void screenOnStoresTheRunOfTheSettings() throws Exception {
        PingRunner runner = startSdkAndTurnTheScreenOn("{\"urlList\":[],\"count\":3,\"intervalMillis\":200,\"packetSize\":32}");
        OrmLitePingDataSource pings = new OrmLitePingDataSource(app);
        waitFor("ping stored", () -> pings.getLast() != null);

        PingEntity ping = pings.getLast();
        assertEquals(Arrays.asList("", IpVersion.IpV4, 3, 0.2, 32), Arrays.asList(ping.getDestination(), ping.getIpVersion(),
                ping.getPingParams().getCount(), ping.getPingParams().getInterval(), ping.getPingParams().getPacketSize()));
        PingMetrics info = ping.getPingInfo();
        assertEquals(Arrays.asList("", 3, 200L, 0), Arrays.asList(info.getUrl(), info.getCount(), info.getInterval(), info.getPings().size()));
        assertSame(PingExitCode.UnknownExitCode.INSTANCE, info.getExitValue());
        assertSame(runner, Session.start(app).triggers.get(1));
        assertTrue(runner.kpiState.lastResult != null);
    }

    /**
     * A host in the settings (this machine): the run execs the device's ping (.ci/run links the host's), and the
     * stored record holds what went over the wire: the settings' count of packets sent, the replies and round trips.
     */
    @Test
    public void screenOnPingsTheSettingsHostAndStoresItsReplies() throws Exception {
        startSdkAndTurnTheScreenOn("{\"urlList\":[\"127.0.0.1\"],\"count\":2,\"intervalMillis\":200}");
        OrmLitePingDataSource pings = new OrmLitePingDataSource(app);
        waitFor("ping stored", () -> pings.getLast() != null);

        PingMetrics info = pings.getLast().getPingInfo();
        assertSame(PingExitCode.Success.INSTANCE, info.getExitValue());
        assertEquals(Arrays.asList("127.0.0.1", "127.0.0.1"), Arrays.asList(info.getUrl(), info.getIp()));
        PingMetrics.PingStats.PingPacket packets = info.getStatistics().option;
        assertEquals(2, packets.getTransmitted());
        assertTrue(packets.getReceived() > 0 && info.getPings().size() == packets.getReceived());
        assertTrue(info.getStatistics().stats.getAvg() > 0 && info.getResponse().getTime() > 0);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
