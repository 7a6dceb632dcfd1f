package com.zalrobex.sdk.core.repository.kpi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import server.SdkServer;

/**
 * The web analysis job as the system starts it: the SDK's start fetches the web KPI settings from
 * its server; the job gets the page's URL and those settings as its extras, loads the page in its
 * own WebView and, once the page's script has posted its timings (Robolectric runs no JavaScript,
 * so the test posts them), sends the analysis to the SDK's web KPI receiver, stores it in the web
 * table and finishes.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = WebAnalysisJobFromStartTest.PageWebView.class)
public class WebAnalysisJobFromStartTest {
    /** Records the WebView that loads a page, so that the test can play the page's script. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        static volatile WebView loading;
        static volatile String loadedPage;
        @RealObject
        WebView webView;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            if (url.startsWith("http")) {
                loadedPage = url;
                loading = webView;
            }
        }
    }

    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        PageWebView.loading = null;
    }

    @After
    public void stopSdkAndServer() throws Exception {
        SdkFromStart.stop(app, server);
    }

    /** The system's JobParameters for a job id and its extras (its constructor is hidden). */
    public static JobParameters jobParameters(int jobId, PersistableBundle extras) throws Exception {
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length < 3) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    args[i] = jobId;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == PersistableBundle.class) {
                    args[i] = extras;
                }
            }
            constructor.setAccessible(true);
            return (JobParameters) constructor.newInstance(args);
        }
        throw new IllegalStateException("no JobParameters constructor");
    }

    @Test
    public void jobAnalysesThePageWithTheSdksWebSettings() throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "WebSettings", "{\"loadWaitMillis\":0,\"maxWaitMillis\":60000}");
        SdkFromStart.start(app, () -> ServiceLocator.get(app).sdkSettings().kpiSettings().webSettings().get().getMaxWaitMillis() == 60000L);
        assertTrue("registered", WeplanSdk.isEnabled(app));
        // The app's own start may have been answered first: the test's registration brings the server's settings.
        for (int i = 0; i < 2400 && !(ServiceLocator.get(app).sdkSettings().kpiSettings().webSettings().get().getMaxWaitMillis() == 60000L); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        PersistableBundle extras = new PersistableBundle();
        String page = server.url() + "/page.html";
        extras.putString("WebUrl", page);
        extras.putString("WebAnalysisSettings", ServiceLocator.get(app).sdkSettings().kpiSettings().webSettings().get().toJsonString());
        WebAnalysisJobService service = Robolectric.setupService(WebAnalysisJobService.class);
        assertTrue(service.onStartJob(jobParameters(3011, extras)));
        for (int i = 0; i < 2400 && PageWebView.loading == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(page, PageWebView.loadedPage);

        // the page's timing script posts its navigation and resource timings
        ((WebAnalysisJavascriptReceiver) shadowOf(PageWebView.loading).getJavascriptInterface("WeplanAnalytics")).getRawTiming(
                "{\"navigationStart\":1000,\"domainLookupStart\":1010,\"domainLookupEnd\":1030,\"connectStart\":1030,\"connectEnd\":1070,"
                        + "\"requestStart\":1070,\"responseStart\":1170,\"responseEnd\":1200,\"loadEventStart\":1300,\"loadEventEnd\":1310}",
                "[{\"name\":\"a.js\",\"initiatorType\":\"script\",\"encodedBodySize\":9000,\"transferSize\":10000,\"requestStart\":10,\"responseEnd\":110}]");
        String action = app.getPackageName() + ".zalrobex.weplansdk.webKpiReceiver";
        String sent = null;
        ShadowJobService job = Shadow.extract(service);
        for (int i = 0; i < 2400 && (sent == null || !job.getIsJobFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            for (Intent intent : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
                if (action.equals(intent.getAction())) {
                    sent = intent.getStringExtra("WebAnalysis");
                }
            }
        }
        assertNotNull("analysis sent to the SDK", sent);
        assertTrue(job.getIsJobFinished());
        assertFalse(job.getIsRescheduleNeeded());
        JsonObject analysis = JsonParser.parseString(sent).getAsJsonObject();
        assertEquals(page, analysis.get("url").getAsString());
        assertFalse(analysis.has("error"));
        assertEquals(20, analysis.getAsJsonObject("timing").get("dns").getAsLong());
        assertEquals(40, analysis.getAsJsonObject("timing").get("tcp").getAsLong());
        assertEquals(100, analysis.getAsJsonObject("timing").get("serverResponse").getAsLong());
        assertEquals(1, analysis.get("resources").getAsInt());
        assertEquals(10000, analysis.getAsJsonObject("throughput").get("transferBytes").getAsLong());
        assertEquals(10000 / 100.0 * 8000, analysis.getAsJsonObject("throughput").get("bitsPerSecond").getAsDouble(), 0.001);
        // the finished analysis is kept in the web table, whose rows the KPI record sync sends
        List<WebEntity> rows = new SyncableEventDataSource.Web(app).getData(0L, Long.MAX_VALUE, 10L);
        assertEquals(1, rows.size());
        assertEquals(page, rows.get(0).getWebAnalysis().b());
        assertEquals(310L, rows.get(0).getDuration());
    }

    @Test
    public void withoutUrlNoJobRunsAndWithoutSettingsTheDefaultsTimeOut() throws Exception {
        WebAnalysisJobService service = Robolectric.setupService(WebAnalysisJobService.class);
        assertFalse(service.onStartJob(null));
        assertFalse(service.onStartJob(jobParameters(3011, new PersistableBundle())));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PageWebView.loading);

        // the default settings wait 0 ms for the page: the timing script runs at once
        PersistableBundle extras = new PersistableBundle();
        extras.putString("WebUrl", server.url() + "/slow.html");
        assertTrue(service.onStartJob(jobParameters(3011, extras)));
        for (int i = 0; i < 2400 && PageWebView.loading == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        ((WebAnalysisJavascriptReceiver) shadowOf(PageWebView.loading).getJavascriptInterface("WeplanAnalytics"))
                .getRawTiming("{\"navigationStart\":1000,\"responseEnd\":1200}", "[]");
        ShadowJobService job = Shadow.extract(service);
        String sent = null;
        for (int i = 0; i < 2400 && (sent == null || !job.getIsJobFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            for (Intent intent : new ArrayList<>(shadowOf(app).getBroadcastIntents())) {
                sent = intent.getStringExtra("WebAnalysis") != null ? intent.getStringExtra("WebAnalysis") : sent;
            }
        }
        assertEquals("Timeout", JsonParser.parseString(sent).getAsJsonObject().get("error").getAsString());
        assertTrue(job.getIsJobFinished());
    }
}
