package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.TraceRouteHop;
import com.zalrobex.weplansdk.TraceRouteProbe;
import com.zalrobex.weplansdk.WeplanSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;

/**
 * The trace route from the program's start: the app starts the SDK, whose host service starts the KPI
 * session; with the server's trace route settings (automatic test on, 127.0.0.1 their destination) the
 * screen's ACTIVE state starts a trace through the bundled runner (stand-in), whose output the SDK's
 * callback turns into hops, and the record is stored in the trace route table. Within the ban time another
 * screen-on starts none.
 */
@RunWith(AppTestRunner.class)
public class TraceRouteFromStartTest {

    @Test
    public void screenOnTracesTheRouteToTheSettingsDestinationAndStoresIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SdkServer server = SdkFromStart.server(app);
        String settings = "{\"kpiSettings\":{\"destinationList\":[\"127.0.0.1\"],\"autoTest\":true,\"banTimeMinutes\":20,"
                + "\"saveResult\":true},\"params\":{\"maxHops\":4,\"probesPerHop\":2,\"probeTimeoutSeconds\":1}}";
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        server.putSetting(clientId, "TraceRouteSettings", settings);
        SdkFromStart.kpiStream(server, clientId);
        server.firehose.createStream("sdk-kpi");
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
            JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            waitFor("start job scheduled", () -> WeplanSdk.isEnabled(app) && jobs.getPendingJob(StartSdkJobService.JOB_ID) != null);
            ServiceController<TardisService> service = SdkFromStart.runStartJob(app);
            service.startCommand(0, 1);
            waitFor("server's trace route settings in",
                    () -> settings.equals(ServiceLocator.get(app).remoteSettings().getString("TraceRouteSettings")));

            waitFor("KPI session listens to the screen", () -> {
                for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                    if (wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                        return true;
                    }
                }
                return false;
            });
            SyncableEventDataSource.TraceRoute store = new SyncableEventDataSource.TraceRoute(app);
            assertTrue("nothing traced while the screen is off", store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            waitFor("trace route stored", () -> !store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

            TraceRouteEntity route = store.getData(0L, Long.MAX_VALUE, 10L).get(0);
            assertEquals("127.0.0.1", route.getDestination());
            assertEquals(IpVersion.IpV4, route.getIpVersion());
            assertEquals(2, route.getParams().getProbes());
            TraceRouteResult result = route.getResult();
            assertEquals("127.0.0.1", result.getHost());
            assertEquals("127.0.0.1", result.getSource());
            List hops = result.getHops();
            assertEquals(1, hops.size());
            TraceRouteHop hop = (TraceRouteHop) hops.get(0);
            assertEquals(1, hop.getHopNumber());
            assertEquals(2, hop.getProbes().size());
            TraceRouteProbe probe = hop.getProbes().get(0);
            assertTrue(probe.isSuccess());
            assertEquals("127.0.0.1", probe.getResult().getIp());
            assertTrue(probe.getResult().getRtt() >= 0.0);
            assertEquals(1, route.getAnalysis().getCount());

            KpiState state = Session.start(app).triggers.get(2).kpiState;
            assertEquals(1, state.runs);
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(500);
            assertEquals("none within the ban time", 1, state.runs);

            // The KPI record sync runs on the core's start, once a process: the host service's next process sends the record.
            SdkFromStart.restartHost(app, service);
            waitFor("trace route sent", () -> store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
            JsonObject sent = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(new String(bytes,
                    StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("result")).findFirst().get();
            assertEquals("127.0.0.1", sent.get("destination").getAsString());
            JsonObject sentProbe = sent.getAsJsonObject("result").getAsJsonArray("hops").get(0).getAsJsonObject()
                    .getAsJsonArray("probes").get(0).getAsJsonObject().getAsJsonObject("result");
            assertEquals(probe.getResult().getRtt(), sentProbe.get("rtt").getAsDouble(), 0.0);
            assertEquals(1, sent.getAsJsonObject("analysis").get("hops").getAsInt());
        } finally {
            SdkFromStart.stop(app, server);
        }
    }

    /**
     * A trace that fails (the runner's onFailed) ends its session and is stored with the failure's code and reason and
     * without a result, analysis or IP version; with the settings' saveResult off nothing is stored.
     */
    @Test
    public void aFailedTraceIsStoredWithItsErrorAndNothingWhenResultsAreNotSaved() {
        Application app = ApplicationProvider.getApplicationContext();
        TraceRouteParams params = TraceRouteParams.EmptyTraceRouteParams.INSTANCE;
        new ViewAdapterBridge(29, new TracerouteSession("nowhere", new TraceRouteRun(app, "nowhere", params, false, new KpiState())))
                .onFailed(2, "nowhere: Name or service not known");
        SyncableEventDataSource.TraceRoute store = new SyncableEventDataSource.TraceRoute(app);
        assertTrue(store.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        TracerouteSession session = new TracerouteSession("nowhere", new TraceRouteRun(app, "nowhere", params, true, new KpiState()));
        session.running = true;
        new ViewAdapterBridge(29, session).onFailed(2, "nowhere: Name or service not known");
        assertFalse(session.running);
        TraceRouteEntity route = store.getData(0L, Long.MAX_VALUE, 10L).get(0);
        assertEquals("nowhere", route.getDestination());
        assertEquals(2, route.getError().getCode());
        assertEquals("nowhere: Name or service not known", route.getError().getMessage());
        assertNull(route.getResult());
        assertNull(route.getAnalysis());
        assertEquals(IpVersion.Unknown, route.getIpVersion());
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
