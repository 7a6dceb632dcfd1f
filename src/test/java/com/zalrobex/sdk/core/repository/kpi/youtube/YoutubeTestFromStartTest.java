package com.zalrobex.sdk.core.repository.kpi.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Looper;
import android.os.PowerManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.sdk.core.repository.kpi.youtube.datasource.iframe.YoutubeJavascriptReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.weplansdk.DataSample;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.ByteStatsSource;
import unnamed.StateDuration;

/**
 * The video test from the program's start: the app starts the SDK, whose KPI session hands the screen's
 * ACTIVE state to the video test's trigger; it plays a video of the SDK's YouTube settings in the player
 * page of a WebView. Robolectric runs no JavaScript, so the test posts what the page would to its
 * receiver; the SDK computes the video result and keeps it in the YouTube table.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {YoutubeTestFromStartTest.PlayerWebView.class, YoutubeTestFromStartTest.AppTraffic.class})
public class YoutubeTestFromStartTest {
    /** Records the WebView that loads the player page. */
    @Implements(WebView.class)
    public static class PlayerWebView extends ShadowWebView {
        static volatile WebView loading;
        @RealObject
        WebView webView;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            loading = webView;
        }
    }

    /** The bytes that the app has received and sent (Robolectric's TrafficStats knows none). */
    @Implements(TrafficStats.class)
    public static class AppTraffic extends ShadowTrafficStats {
        static volatile long received;
        static volatile long sent;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return received;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return sent;
        }
    }

    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        PlayerWebView.loading = null;
        AppTraffic.received = 10_000L;
        AppTraffic.sent = 500L;
    }

    @After
    public void stopSdkAndServer() throws Exception {
        SdkFromStart.stop(app, server);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The SDK's start with the given YouTube settings, the screen turned on, until the player page loads; its receiver. */
    private YoutubeJavascriptReceiver startVideoTest(String youtubeSettings) throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "YoutubeSettings", youtubeSettings);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("server's YouTube settings in", () -> youtubeSettings.equals(ServiceLocator.get(app).remoteSettings().getString("YoutubeSettings")));
        waitFor("KPI session listens to the screen", () -> {
            for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                    return true;
                }
            }
            return false;
        });
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("player page loading", () -> PlayerWebView.loading != null);
        assertTrue(shadowOf(PlayerWebView.loading).getLastLoadDataWithBaseURL().data.contains("\"vid-1\""));
        return (YoutubeJavascriptReceiver) shadowOf(PlayerWebView.loading).getJavascriptInterface("YoutubeJavascriptReceiver");
    }

    private YoutubeEntity storedTest() throws InterruptedException {
        SyncableEventDataSource.Youtube store = new SyncableEventDataSource.Youtube(app);
        waitFor("the test kept in the YouTube table", () -> !store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
        List<YoutubeEntity> rows = store.getData(0L, Long.MAX_VALUE, 10L);
        assertEquals(1, rows.size());
        assertTrue("player page closed", shadowOf(PlayerWebView.loading).wasDestroyCalled());
        return rows.get(0);
    }

    private static Map<String, Long> byQuality(List<DataSample> samples) {
        Map<String, Long> durations = new HashMap<>();
        for (DataSample sample : samples) {
            durations.put(((StateDuration) sample).quality.label, (Long) sample.getValue());
        }
        return durations;
    }

    /**
     * Buffering and playing time summed by the quality the player reports, each buffering counted, the video
     * start the buffering before the first play, the bytes received and sent in each of the settings' sampling
     * intervals (the record's duration their sum), with their average and median; the playback ends once it passes the
     * settings' duration.
     */
    @Test
    public void screenOnPlaysAVideoOfTheSettingsAndStoresItsResult() throws Exception {
        YoutubeJavascriptReceiver page = startVideoTest("{\"kpiSettings\":{\"videoIdList\":[\"vid-1\"]},"
                + "\"params\":{\"videoStartSeconds\":0,\"videoDurationSeconds\":2,\"throughputSamplingMillis\":500}}");
        page.onReady();
        page.onPlaybackQualityChange("medium");
        page.onStateChange(3);
        play(300);
        AppTraffic.received = 12_000L;
        AppTraffic.sent = 600L;
        page.onStateChange(1);
        play(600);
        AppTraffic.received = 12_500L;
        play(400);
        page.onPlaybackQualityChange("hd720");
        play(400);
        page.onStateChange(3);
        play(200);
        page.onStateChange(1);
        page.onProgressChanged(1, 0.4f);
        page.onProgressChanged(2, 0.9f);

        YoutubeEntity test = storedTest();
        assertEquals("vid-1", test.getVideoId());
        assertEquals(0, test.getPlayerError());
        assertEquals(500, test.getParams().getPercentage());
        YoutubeResult result = test.getResult();
        assertEquals(2, result.getCount());
        assertEquals(300L, result.getTotalBytes());
        assertEquals(Map.of("medium", 300L, "hd720", 200L), byQuality(result.getDownloadSamples()));
        assertEquals(Map.of("medium", 1000L, "hd720", 400L), byQuality(result.getUploadSamples()));
        ByteStatsSource received = (ByteStatsSource) result.getDownloadSummary();
        assertEquals(500, received.getIntervalMillis());
        assertEquals(List.of(2000L, 500L, 0L), received.getBytesList());
        assertEquals(2500.0 / 3, received.getBytesAvg(), 1e-9);
        assertEquals(500.0, received.getBytesMedian(), 1e-9);
        assertEquals(List.of(100L, 0L, 0L), ((ByteStatsSource) result.getUploadSummary()).getBytesList());
        assertEquals(2600L, test.getDuration());
    }

    /** A player error ends the test: the record keeps the error (the player's 150 is the sixth), an unknown state number is no state. */
    @Test
    public void aPlayerErrorEndsTheTestWithItsError() throws Exception {
        YoutubeJavascriptReceiver page = startVideoTest("{\"kpiSettings\":{\"videoIdList\":[\"vid-1\"]},"
                + "\"params\":{\"videoDurationSeconds\":60,\"throughputSamplingMillis\":0}}");
        page.onReady();
        page.onStateChange(3);
        play(250);
        page.onStateChange(4);
        play(100);
        page.onError(150);

        YoutubeEntity test = storedTest();
        assertEquals(6, test.getPlayerError());
        YoutubeResult result = test.getResult();
        assertEquals(1, result.getCount());
        assertEquals(Map.of("unknown", 250L), byQuality(result.getDownloadSamples()));
        assertTrue(result.getUploadSamples().isEmpty());
        assertEquals(0, ((ByteStatsSource) result.getDownloadSummary()).getCount());
    }
}
