package com.zalrobex.sdk.core.repository.kpi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.AnalysisSettings;
import com.zalrobex.weplansdk.AnalysisStatus;
import com.zalrobex.weplansdk.ResourceTimingEntry;
import com.zalrobex.weplansdk.WebError;
import com.zalrobex.weplansdk.WebErrorType;
import com.zalrobex.weplansdk.WebThroughput;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The web page analysis: the page is loaded in a WebView and its timing script posts the
 * navigation and resource timings to the WeplanAnalytics receiver. Robolectric runs no JavaScript,
 * so the test posts what the page's script would.
 */
@RunWith(AppTestRunner.class)
public class WebAnalysisTest {
    private static final String TIMING = "{\"navigationStart\":1000,\"fetchStart\":1005,\"domainLookupStart\":1010,"
            + "\"domainLookupEnd\":1040,\"connectStart\":1040,\"connectEnd\":1100,\"requestStart\":1100,"
            + "\"responseStart\":1400,\"responseEnd\":1500,\"domLoading\":1510,\"domContentLoadedEventStart\":1700,"
            + "\"domContentLoadedEventEnd\":1720,\"loadEventStart\":1900,\"loadEventEnd\":1950}";
    private static final String RESOURCES = "["
            + "{\"name\":\"a.css\",\"initiatorType\":\"link\",\"encodedBodySize\":1000,\"transferSize\":1200,\"requestStart\":100,\"responseEnd\":300},"
            + "{\"name\":\"b.js\",\"initiatorType\":\"script\",\"encodedBodySize\":40000,\"transferSize\":50000,\"requestStart\":200,\"responseEnd\":400},"
            + "{\"name\":\"c.png\",\"initiatorType\":\"img\",\"encodedBodySize\":0,\"transferSize\":0,\"requestStart\":100,\"responseEnd\":900}]";

    private final Application app = ApplicationProvider.getApplicationContext();

    private AnalysisSettings settings(long maxWaitMillis) {
        return (AnalysisSettings) new GsonSerializer(AnalysisSettings.class)
                .deserialize("{\"loadWaitMillis\":0,\"maxWaitMillis\":" + maxWaitMillis + "}");
    }

    private AnalysisResult analyze(WebView webView, AnalysisSettings settings, String timing, String resources) throws Exception {
        WebViewWebAnalysisDataSource dataSource = new WebViewWebAnalysisDataSource(app);
        AtomicReference<AnalysisResult> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        dataSource.doAnalysis("http://127.0.0.1/page", settings, webView, () -> Unit.INSTANCE, p -> Unit.INSTANCE, r -> {
            result.set(r);
            done.countDown();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        if (timing != null) {
            WebAnalysisJavascriptReceiver receiver = (WebAnalysisJavascriptReceiver) shadowOf(webView).getJavascriptInterface("WeplanAnalytics");
            receiver.getRawTiming(timing, resources);
        }
        for (int i = 0; i < 400 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            done.await(150, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    @Test
    public void postedTimingsGiveTheAnalysis() throws Exception {
        WebView webView = new WebView(app);
        AnalysisResult result = analyze(webView, settings(30_000), TIMING, RESOURCES);

        assertNotNull(result);
        assertNull(result.getError());
        assertEquals("http://127.0.0.1/page", result.b());
        assertEquals(30, result.g().a());   // dns: domainLookupEnd - domainLookupStart
        assertEquals(60, result.g().i());   // tcp: connectEnd - connectStart
        assertEquals(300, result.g().g());  // server response: responseStart - requestStart
        assertEquals(100, result.g().d());  // content download: responseEnd - responseStart
        assertEquals(-1, result.g().h());   // no redirect
        assertEquals(3, result.e().a());
        WebThroughput throughput = result.h();
        assertEquals(51200, throughput.c());
        assertEquals(41000, throughput.f());
        // resources with bytes only, in order of completion; the fastest window is b.js alone
        assertEquals(2, throughput.a());
        assertEquals(1, throughput.d().a());
        assertEquals(50000, throughput.d().e());
        assertEquals(50000 / 200.0 * 8000, throughput.d().b(), 0.001);
    }

    @Test
    public void invalidDataTimeoutAndResourceErrors() throws Exception {
        AnalysisResult invalid = analyze(new WebView(app), settings(30_000), "", "[]");
        assertSame(AnalysisStatus.InvalidData, invalid.getError());
        assertSame(WebThroughput.Empty.INSTANCE, invalid.h());

        // the page never finishes: after the settings' wait the script runs anyway, and the
        // analysis is marked as timed out
        WebView silent = new WebView(app);
        WebViewWebAnalysisDataSource dataSource = new WebViewWebAnalysisDataSource(app);
        AtomicReference<AnalysisResult> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        dataSource.doAnalysis("http://127.0.0.1/slow", settings(5_000), silent, () -> Unit.INSTANCE, p -> Unit.INSTANCE, r -> {
            result.set(r);
            done.countDown();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(true, dataSource.getTimeout());
        ((WebAnalysisJavascriptReceiver) shadowOf(silent).getJavascriptInterface("WeplanAnalytics")).getRawTiming(TIMING, RESOURCES);
        assertEquals(true, done.await(60, TimeUnit.SECONDS));
        assertSame(AnalysisStatus.Timeout, result.get().getError());

        // a resource that fails to load is listed with its type and does not end the analysis
        WebView failing = new WebView(app);
        WebViewWebAnalysisDataSource failingSource = new WebViewWebAnalysisDataSource(app);
        AtomicReference<AnalysisResult> withError = new AtomicReference<>();
        CountDownLatch errorDone = new CountDownLatch(1);
        failingSource.doAnalysis("http://127.0.0.1/page", settings(30_000), failing, () -> Unit.INSTANCE, p -> Unit.INSTANCE, r -> {
            withError.set(r);
            errorDone.countDown();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(failing).getWebViewClient().onReceivedError(failing, null, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "no host"; }
        });
        ((WebAnalysisJavascriptReceiver) shadowOf(failing).getJavascriptInterface("WeplanAnalytics")).getRawTiming(TIMING, RESOURCES);
        assertEquals(true, errorDone.await(60, TimeUnit.SECONDS));
        assertNull(withError.get().getError());
        WebError resourceError = (WebError) withError.get().e().b().get(0);
        assertSame(WebErrorType.HostLookup, resourceError.a());
        assertEquals("no host", resourceError.c());
    }

    /**
     * A page that finishes loading runs the timing script at once (only at full progress), so the
     * wait passes without a timeout; only the first post of a load counts, and a mark the page did
     * not give leaves its delta out (-1).
     */
    @Test
    public void aFinishedPageRunsTheScriptAndOnlyTheFirstPostCounts() throws Exception {
        int[] progress = {50};
        WebView loaded = new WebView(app) {
            @Override
            public int getProgress() {
                return progress[0];
            }
        };
        WebViewWebAnalysisDataSource dataSource = new WebViewWebAnalysisDataSource(app);
        List<AnalysisResult> results = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        dataSource.doAnalysis("http://127.0.0.1/page", settings(5_000), loaded, () -> Unit.INSTANCE, p -> Unit.INSTANCE, r -> {
            results.add(r);
            done.countDown();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // a page finished before full progress runs nothing yet
        shadowOf(loaded).getWebViewClient().onPageFinished(loaded, "http://127.0.0.1/page");
        assertEquals("http://127.0.0.1/page", shadowOf(loaded).getLastLoadedUrl());
        progress[0] = 100;
        shadowOf(loaded).getWebViewClient().onPageFinished(loaded, "http://127.0.0.1/page");
        assertTrue(shadowOf(loaded).getLastLoadedUrl().startsWith("javascript:"));
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertFalse(dataSource.getTimeout());

        WebAnalysisJavascriptReceiver receiver = (WebAnalysisJavascriptReceiver) shadowOf(loaded).getJavascriptInterface("WeplanAnalytics");
        receiver.getRawTiming(TIMING.replace("\"fetchStart\":1005,", ""), RESOURCES);
        receiver.getRawTiming("", "[]");
        assertEquals(true, done.await(60, TimeUnit.SECONDS));
        assertEquals(1, results.size());
        assertNull(results.get(0).getError());
        assertEquals(-1, results.get(0).g().f());   // app cache: domainLookupStart - fetchStart, no fetchStart
        assertEquals(30, results.get(0).g().a());
    }

    private static ResourceTimingEntry entry(long bytes, double start, double end) {
        return new ResourceTimingEntry() {
            public long a() { return bytes; }
            public String b() { return "img"; }
            public double c() { return end; }
            public long d() { return bytes; }
            public double e() { return start; }
        };
    }

    @Test
    public void throughputWindowRules() {
        WebViewWebAnalysisDataSource dataSource = new WebViewWebAnalysisDataSource(app);
        WebThroughput empty = dataSource.toWebThroughput(java.util.Collections.emptyList());
        assertEquals(0, empty.a());
        assertEquals(0.0, empty.d().b(), 0.0);

        // equal rates: the earliest window stays; a zero-length span counts as 1 ms
        WebThroughput tie = dataSource.toWebThroughput(java.util.Arrays.asList(
                entry(1000, 100, 200), entry(1000, 0, 100), entry(5, 300, 300)));
        assertEquals(3, tie.a());
        assertEquals(0, tie.d().a());
        assertEquals(0, tie.d().c());
        assertEquals(10.0 * 8000, tie.d().b(), 0.001);
        assertEquals(2005, tie.c());

        // the fastest window can end at the last resource: two resources loaded side by side
        // together moved 2000 bytes in 100 ms
        WebThroughput both = dataSource.toWebThroughput(java.util.Arrays.asList(
                entry(1000, 0, 100), entry(1000, 0, 100)));
        assertEquals(0, both.d().a());
        assertEquals(1, both.d().c());
        assertEquals(2000, both.d().e());
        assertEquals(20.0 * 8000, both.d().b(), 0.001);
    }
}
