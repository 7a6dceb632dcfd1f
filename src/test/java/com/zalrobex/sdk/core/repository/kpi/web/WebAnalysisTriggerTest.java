package com.zalrobex.sdk.core.repository.kpi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;
import unnamed.KpiState;
import unnamed.Session;
import unnamed.SwitchSource;
import unnamed.WebAnalysisTask;

/**
 * The web analysis from the program's start: the app starts the SDK, whose host service starts the KPI
 * session once the SDK is initialized; the screen source's ACTIVE state (at the session's start and on each
 * screen-on) fires the web analysis' trigger, which schedules
 * the analysis job for the first page of the SDK's web settings with the settings of the network in use;
 * the job's result comes back to the SDK's web KPI receiver, which makes the KPI's record of it.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = WebAnalysisJobFromStartTest.PageWebView.class)
public class WebAnalysisTriggerTest {
    private SdkServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        WebAnalysisJobFromStartTest.PageWebView.loading = null;
    }

    @After
    public void stopSdkAndServer() throws Exception {
        SdkFromStart.stop(app, server);
    }

    /** The SDK's start from the app with the given web settings, until its KPI session listens to the screen. */
    private JobScheduler startSdk(String webSettings) throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "WebSettings", webSettings);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("server's web settings in", () -> webSettings.equals(ServiceLocator.get(app).remoteSettings().getString("WebSettings")));
        waitFor("KPI session listens to the screen", () -> {
            for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                    return true;
                }
            }
            return false;
        });
        return jobs;
    }

    private void connect(int type, int subtype) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void screenOnRunsTheWebAnalysisOfTheSettingsFirstPage() throws Exception {
        String page = server.url() + "/page.html";
        connect(ConnectivityManager.TYPE_WIFI, 0);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        JobScheduler jobs = startSdk("{\"base\":{\"urlList\":[\"" + page + "\",\"" + server.url() + "/other.html\"]},"
                + "\"profileWifi\":{\"loadWaitMillis\":0,\"maxWaitMillis\":45000},\"profile4g\":{\"maxWaitMillis\":9000}}");

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("analysis job scheduled", () -> jobs.getPendingJob(3011) != null);
        JobInfo job = jobs.getPendingJob(3011);
        assertEquals(WebAnalysisJobService.class.getName(), job.getService().getClassName());
        assertEquals(page, job.getExtras().getString("WebUrl"));
        assertTrue(job.getExtras().getString("WebAnalysisSettings").contains("45000"));

        // the system runs the job; the page's script posts its timings
        WebAnalysisJobService service = Robolectric.setupService(WebAnalysisJobService.class);
        assertTrue(service.onStartJob(WebAnalysisJobFromStartTest.jobParameters(3011, job.getExtras())));
        waitFor("page loading", () -> WebAnalysisJobFromStartTest.PageWebView.loading != null);
        ((WebAnalysisJavascriptReceiver) shadowOf(WebAnalysisJobFromStartTest.PageWebView.loading).getJavascriptInterface("WeplanAnalytics"))
                .getRawTiming("{\"navigationStart\":1000,\"responseEnd\":1200,\"loadEventEnd\":1400}", "[]");

        WebAnalysisTask[] record = new WebAnalysisTask[1];
        waitFor("the SDK made its record of the analysis", () -> {
            record[0] = (WebAnalysisTask) Session.start(app).triggers.get(0).kpiState.lastResult;
            return record[0] != null;
        });
        assertEquals(page, record[0].analysis.event.analysis.get("url").getAsString());
        assertEquals(SwitchSource.SdkAuto, record[0].config.origin);
        assertEquals(1, Session.start(app).triggers.get(0).kpiState.runs);
    }

    /**
     * The trigger's rules: the screen on at the session's start begins a run; the screen turned off starts
     * nothing; without a connection (network UNKNOWN) a run begins but schedules nothing; on LTE the analysis takes the 4G settings; while that analysis is out, another
     * screen-on starts none.
     */
    @Test
    public void theTriggerSkipsScreenOffAndNoNetworkAndPicksTheNetworksSettings() throws Exception {
        connect(-1, 0);
        JobScheduler jobs = startSdk("{\"base\":{\"urlList\":[\"" + server.url() + "/page.html\"]},"
                + "\"profileWifi\":{\"maxWaitMillis\":45000},\"profile4g\":{\"maxWaitMillis\":9000}}");
        KpiState state = Session.start(app).triggers.get(0).kpiState;
        assertEquals(1, state.runs);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, state.runs);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, state.runs);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            assertNull("no job without a network", jobs.getPendingJob(3011));
        }

        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("analysis job scheduled", () -> jobs.getPendingJob(3011) != null);
        assertTrue(jobs.getPendingJob(3011).getExtras().getString("WebAnalysisSettings").contains("9000"));

        jobs.cancel(3011);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        assertEquals(4, state.runs);
        assertNull("no second analysis while one is out", jobs.getPendingJob(3011));
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
