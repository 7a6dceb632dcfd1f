package com.zalrobex.weplansdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.SdkFromStart;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import server.SdkServer;
import unnamed.BatteryStatus2;

/**
 * The KPI settings from the program's start: the SDK's start fetches its remote settings from the
 * server (/v1/config), and the settings object a measurement reads is what the SDK's own
 * deserializers make of the JSON under the model's key; a key missing, or text that can't be
 * read, gives the model's defaults.
 */
@RunWith(AppTestRunner.class)
public class SdkSettingsFromStartTest {
    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        // the screen off: no KPI run (ping, trace route, video, speed test on the screen's ACTIVE) works beside the start
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
    }

    @After
    public void stopSdkAndServer() throws Exception {
        SdkFromStart.stop(app, server);
    }

    @Test
    public void remoteSettingsJsonReachesTheKpiSettingsObjects() throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "PingSettings", "{\"urlList\":[\"127.0.0.1\"],\"count\":7,\"intervalMillis\":250}");
        server.putSetting(clientId, "VideoSettings", "{\"batteryStatusList\":[2],\"delayTimeMinutes\":45}");
        server.putSetting(clientId, "YoutubeSettings", "{\"params\":{\"videoWidth\":640}}");
        server.putSetting(clientId, "TraceRouteSettings", "{\"kpiSettings\":{\"destinationList\":[\"127.0.0.1\"]},\"params\":{\"probesPerHop\":2}}");
        server.putSetting(clientId, "WebSettings", "{\"maxWaitMillis\":20000}");
        server.putSetting(clientId, "SpeedTestSettings", "{\"config\":{\"downloadServer\":\"http://127.0.0.1:8290/\"}}");

        SdkFromStart.start(app, () -> ServiceLocator.get(app).sdkSettings().kpiSettings().pingSettings().get().getCount() == 7);
        assertTrue("registered", WeplanSdk.isEnabled(app));
        // The app's own start may have been answered first: the test's registration brings the server's settings.
        for (int i = 0; i < 2400 && !(ServiceLocator.get(app).sdkSettings().kpiSettings().pingSettings().get().getCount() == 7); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        KpiSettingsRepository kpiSettings = ServiceLocator.get(app).sdkSettings().kpiSettings();
        PingSettings ping = kpiSettings.pingSettings().get();
        assertEquals(7, ping.getCount());
        assertEquals(0.25, ping.getInterval(), 0.0);
        assertEquals("127.0.0.1", ping.getHost());
        // Keys the JSON leaves out take the model's defaults.
        assertEquals(PingSettings.DefaultPingSettings.instance.getPacketSize(), ping.getPacketSize());

        VideoSettings video = kpiSettings.videoSettings().get();
        assertEquals(45, video.getDelayTimeMinutes());
        assertEquals(Arrays.asList(BatteryStatus2.CHARGING), video.getBatteryStatusList());
        // A key left out takes the first commit's default (the older reader, unnamed/UploadConfig).
        assertTrue(video.isAutoTest());

        AnalysisSettings web = kpiSettings.webSettings().get();
        assertEquals(20000L, web.getMaxWaitMillis());
        assertEquals(AnalysisSettings.Defaults.INSTANCE.getLoadWaitMillis(), web.getLoadWaitMillis());

        // Nested parts: the servers from the JSON key by key; the test point, missing, is the built-in one.
        SpeedTestSetting speedTest = kpiSettings.speedTestSettings().get();
        assertEquals("http://127.0.0.1:8290/", speedTest.getConfig().getDownloadServer());
        assertEquals(SpeedTestSetting.Defaults.INSTANCE.getConfig().getUploadRegion(), speedTest.getConfig().getUploadRegion());
        assertSame(com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint.DefaultTestPoint.instance,
                speedTest.getServer());
        assertEquals("http://127.0.0.1:8290/", com.google.gson.JsonParser.parseString(speedTest.toJsonString())
                .getAsJsonObject().getAsJsonObject("config").get("downloadServer").getAsString());

        com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings traceRoute = kpiSettings.traceRouteSettings().get();
        assertEquals("127.0.0.1", traceRoute.getDestination());
        assertEquals(2, traceRoute.getParams().getProbes());

        assertEquals(640, kpiSettings.youtubeSettings().get().getParams().getWidth());

        // A value changed on the server since reaches the settings once the host service starts (its remote-config
        // manager and the credentials refresh fetch the settings again); unreadable text reads as the defaults.
        server.putSetting(clientId, "YoutubeSettings", "not json");
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        for (int i = 0; i < 2400 && !"not json".equals(ServiceLocator.get(app).remoteSettings().getString("YoutubeSettings")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertSame(com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings.DefaultYoutubeSettings.INSTANCE,
                kpiSettings.youtubeSettings().get());
    }

    @Test
    public void countryListFromTheServer_splitOnCommasOnly() throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("pt");
        server.putSetting(clientId, "LimitedCountryList", "es, pt");
        SdkFromStart.start(app, () -> "es, pt".equals(ServiceLocator.get(app).remoteSettings().getString("LimitedCountryList")));

        // As the first commit's country check (unnamed/WeplanSdkHelper.isCountryAllowed): the entries are
        // split on commas and kept as written, so " pt" is not the device's "pt".
        assertFalse(WeplanSdkInit.INSTANCE.canInitSdk(app));
        server.putSetting(clientId, "LimitedCountryList", "es,pt");
        ServiceLocator.get(app).registration().fetchSettings();
        assertTrue(WeplanSdkInit.INSTANCE.canInitSdk(app));
        // An empty list, as the defaults (R.xml.sdk_remote_config_defaults) have it, allows every country.
        server.putSetting(clientId, "LimitedCountryList", "es");
        ServiceLocator.get(app).registration().fetchSettings();
        assertFalse(WeplanSdkInit.INSTANCE.canInitSdk(app));
        server.putSetting(clientId, "LimitedCountryList", "");
        ServiceLocator.get(app).registration().fetchSettings();
        assertTrue(WeplanSdkInit.INSTANCE.canInitSdk(app));
    }
}
