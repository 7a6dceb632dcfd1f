package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.SdkFromStart;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.sdk.core.repository.config.remote.FirebaseHostRemoteConfig;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.SpeedTestError;
import com.zalrobex.weplansdk.SpeedTestSetting;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;

/**
 * The speed test from the program's start: the app starts the SDK, which registers with its server
 * and fetches the remote settings (the host that asks for the speed test's settings, by the KPI
 * settings broadcast, gets their servers); the KPI session runs a speed test against those servers,
 * here the SDK server's speed-test endpoints on 127.0.0.1.
 */
@RunWith(AppTestRunner.class)
public class SpeedTestFromStartTest {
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

    /**
     * The program's own run: the host service's start starts the KPI session, and the screen's ACTIVE state runs a speed
     * test on the server's settings with the host's default profile (ten 1 MB chunks, ten HTTP pings); its record, stored
     * in the speed test table, holds the bytes that went over the sockets and the pings' round trips; the next screen-on
     * runs the next; the host service's next process sends both records with their statistics.
     */
    @Test
    public void screenOnRunsASpeedTestAndStoresItsRecord() throws Exception {
        String url = server.url() + "/";
        ServiceController<TardisService> service = startWithTestPoint(url, "test/download/100MB.bin");
        // The host asks for the speed test's settings and reads the SDK's answer: the server's test point.
        String action = app.getPackageName() + ".zalrobex.weplansdk.kpi.settings.receive";
        int speedTest = FirebaseHostRemoteConfig.RemoteSettingType.SpeedTest.getCode();
        new FirebaseHostRemoteConfig.SdkReceiver().onReceive(app, new Intent(action).putExtra("KPI_SETTINGS_REQUEST", speedTest));
        String[] answer = new String[1];
        waitFor(() -> {
            for (Intent intent : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
                if (action.equals(intent.getAction()) && intent.getIntExtra("KPI_SETTINGS_REQUEST", 0) == speedTest) {
                    answer[0] = intent.getStringExtra("KPI_SETTINGS_VALUE");
                }
            }
            return answer[0] != null;
        });
        assertEquals(url, ((SpeedTestSetting) new GsonSerializer(SpeedTestSetting.class).deserialize(answer[0])).getServer().getBaseUrl());
        SyncableEventDataSource.SpeedTest store = new SyncableEventDataSource.SpeedTest(app);
        assertTrue("nothing measured while the screen is off", store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        SpeedTestEntity record = screenOnRecord();
        assertEquals(url, record.getTestPoint().getBaseUrl());
        assertEquals(10 * 1024 * 1024L, sampledBytes(SpeedTestEntity.downloadOf(record)));
        assertEquals(10 * 1024 * 1024L, sampledBytes(SpeedTestEntity.uploadOf(record)));
        int samples = JsonParser.parseString(SpeedTestEntity.downloadOf(record)).getAsJsonObject().getAsJsonArray("snapshotByteList").size();
        long uploaded = 0;
        for (long bytes : server.speedTest.uploads.values()) {
            uploaded += bytes;
        }
        assertEquals(10 * 1024 * 1024L, uploaded);
        LatencyHttpInfo latency = record.getSpeedTest().getLatencyHttpInfo();
        assertEquals(10, latency.getCount());
        assertEquals(10, latency.getSuccessCount());
        assertTrue(latency.getLatency().getMin() <= latency.getLatency().getAvg() && latency.getLatency().getAvg() <= latency.getLatency().getMax());
        assertNull(record.getSpeedTest().getPingIcmpInfo());

        // the runner is free again once its run is queued: the next screen-on runs the next test
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor(() -> store.getData(0L, Long.MAX_VALUE, 10L).size() == 2);
        assertEquals(2, store.getData(0L, Long.MAX_VALUE, 10L).size());

        // the host service's next process sends the stored records, each with its stream statistics, and empties the store
        SdkFromStart.restartHost(app, service);
        waitFor(() -> store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
        assertTrue(store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
        JsonObject sent = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(new String(bytes,
                StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("download")).findFirst().get();
        // the stored stream result read back with its statistics: all the samples' bytes, one count each
        JsonObject stats = sent.getAsJsonObject("download").getAsJsonObject("statsSession");
        assertEquals(10 * 1024 * 1024L, stats.get("totalBytes").getAsLong());
        assertEquals(samples, stats.get("count").getAsInt());
    }

    /**
     * A test point whose port does not answer: the download ends in the stream's error result (nothing moved), the
     * speed-test API gives no upload links (no upload result), and all the HTTP pings are lost.
     */
    @Test
    public void aTestPointThatDoesNotAnswerStoresTheErrorResult() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        startWithTestPoint("http://127.0.0.1:" + closedPort + "/", "test/download/100MB.bin");
        SpeedTestEntity record = screenOnRecord();
        SpeedTestError error = record.getSpeedTest().getDownloadResult().getError();
        assertNotNull("no error result", error);
        assertEquals(0L, error.getSnapshotBytes());
        assertNull(SpeedTestEntity.uploadOf(record));
        LatencyHttpInfo latency = record.getSpeedTest().getLatencyHttpInfo();
        assertEquals(10, latency.getCount());
        assertEquals(0, latency.getSuccessCount());
        assertEquals(PingExitCode.Error.INSTANCE, latency.getExitCode());
    }

    /**
     * The program's start with the settings' test point (download server and file, HTTP ping server at url): the app
     * starts the SDK, the start job starts the host service, whose settings come from the server; returns the host
     * service once the KPI session hears the screen.
     */
    private ServiceController<TardisService> startWithTestPoint(String url, String file) throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "SpeedTestSettings", "{\"server\":{\"downloadServer\":\"" + url + "\",\"downloadUrl\":\"" + file + "\","
                + "\"pingHttpServer\":\"" + url + "\",\"pingHttpPath\":\"test/download/1KB.bin\"}}");
        SdkFromStart.kpiStream(server, clientId);
        server.firehose.createStream("sdk-kpi");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor(() -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        ServiceController<TardisService> service = SdkFromStart.runStartJob(app);
        service.startCommand(0, 1);
        waitFor(() -> url.equals(ServiceLocator.get(app).sdkSettings().kpiSettings().speedTestSettings().get().getServer().getBaseUrl()));
        waitFor(() -> {
            for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                    return true;
                }
            }
            return false;
        });
        return service;
    }

    /** Turns the screen on and returns the speed test's stored record. */
    private SpeedTestEntity screenOnRecord() throws InterruptedException {
        SyncableEventDataSource.SpeedTest store = new SyncableEventDataSource.SpeedTest(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor(() -> !store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
        return store.getData(0L, Long.MAX_VALUE, 10L).get(0);
    }

    /** The bytes of a stored stream result's samples. */
    private static long sampledBytes(String streamResult) {
        long bytes = 0;
        for (JsonElement sample : JsonParser.parseString(streamResult).getAsJsonObject().getAsJsonArray("snapshotByteList")) {
            bytes += sample.getAsLong();
        }
        return bytes;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
