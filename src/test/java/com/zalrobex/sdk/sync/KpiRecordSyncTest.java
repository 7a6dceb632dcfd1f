package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.sdk.core.repository.sqlite.OrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteLocationCellDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlCellDataDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlLocationGroupDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlWifiScanSnapshotDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.CellDataSnapshot;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GlobalThroughputSnapshot;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IndoorSnapshot;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.LocationCellSnapshot;
import com.zalrobex.weplansdk.LocationGroup;
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.SpeedTestInfo;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.ThroughputSettings;
import com.zalrobex.weplansdk.ThroughputType;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.TriggerType;
import com.zalrobex.weplansdk.VideoAnalysis;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.WifiScanSnapshot;
import com.zalrobex.weplansdk.YoutubeSnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.ranges.IntRange;

import server.SdkServer;
import unnamed.ActivityType;
import unnamed.KpiRecordSync;
import unnamed.NetworkCoverageType;
import unnamed.RingerMode;
import unnamed.SpeedTestConfig;

/**
 * The stored KPI records' sync (KpiRecordSync, run by KpiSyncer's sync): each stored record goes to the
 * Firehose stand-in's KPI stream (stubs/server/FirehoseEndpoint) as the JSON that
 * CustomKpiSerializerProvider's entry for its KPI writes with the sync header (SdkSyncEventSerializer), and leaves the store once the stream took it.
 */
@RunWith(AppTestRunner.class)
public class KpiRecordSyncTest {
    private SdkServer server;
    private Application app;
    private OrmLiteLocationCellDataSource cells;
    private final long hourAgo = System.currentTimeMillis() - 3_600_000L;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = SdkFromStart.server(app);
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.registerClient(clientId, app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SdkFromStart.kpiStream(server, clientId);
        cells = new OrmLiteLocationCellDataSource(app);
        cells.save(event(LocationCellSnapshot.class, hourAgo, Map.of("getGeohash", "ezs42", "isRealTimeCellIdentity", true)), () -> 2);
    }

    @After
    public void tearDown() throws Exception {
        SdkFromStart.stop(app, server);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** A record as its collector would hand it to the store: the event of nothing known, with the record's own values (others 0). */
    private static <T> T event(Class<T> type, long millis, Map<String, Object> own) {
        Map<String, Object> unknown = Map.ofEntries(Map.entry("getCallStatus", CallStatus.Unknown),
                Map.entry("getCallType", CallType.None), Map.entry("getCameraStatus", CameraState.Unknown.INSTANCE),
                Map.entry("getConnection", ConnectionType.UNKNOWN), Map.entry("getDataActivity", DataActivity.UNKNOWN),
                Map.entry("getDataConnectivity", DataConnectivity.Unknown.INSTANCE),
                Map.entry("getDeviceSnapshot", DeviceSnapshot.Unknown.INSTANCE), Map.entry("getMediaState", MediaState.UnknownState.instance),
                Map.entry("getProcessStatusInfo", ProcessStatusInfo.Unknown.INSTANCE), Map.entry("getScreenState", ScreenState.UNKNOWN),
                Map.entry("getServiceState", ServiceStateSnapshot.Unknown.INSTANCE), Map.entry("getTrigger", TriggerType.Unknown),
                Map.entry("getOrigin", EventOrigin.Unknown),
                Map.entry("getSerializationPolicy", SerializationPolicy.Default.INSTANCE), Map.entry("getMobility", ActivityType.WALKING),
                Map.entry("isWifiEnabled", true), Map.entry("isDataSubscription", true),
                Map.entry("getCarrierNetworkOffload", CarrierNetworkOffload.Default.INSTANCE),
                Map.entry("getDate", new WeplanDate(millis, "UTC")), Map.entry("getSimConnectionStatus", SimConnectionStatus.Unknown.INSTANCE));
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object value = own.containsKey(method.getName()) ? own.get(method.getName()) : unknown.get(method.getName());
            Class<?> returned = method.getReturnType();
            return value == null && returned.isPrimitive() ? Array.get(Array.newInstance(returned, 1), 0) : value;
        }));
    }

    /**
     * From the app's start: the host service's core, once the consent is read, runs the KPI sync, which sends one stored
     * row of every store to the KPI stream, as its serializer writes it with the sync header, and empties the stores.
     */
    @Test
    public void theSdkStartSendsEveryStoredKpiRecordToTheKpiStream() throws Exception {
        WeplanDate date = new WeplanDate(hourAgo, "UTC");
        SqlCellDataDataSource cellData = new SqlCellDataDataSource(app);
        cellData.update(cellData.createCellData(event(CellDataSnapshot.class, hourAgo, Map.of("getKey", "lte-1", "getBytesIn", 2048L,
                "getCellDbmRange", new IntRange(-110, -80))), date, 60, () -> 2));
        SyncableEventDataSource.PhoneCall calls = new SyncableEventDataSource.PhoneCall(app);
        calls.save(event(PhoneCallSnapshot.class, hourAgo, Map.of("getCallStartDate", date, "getStartDimensions",
                event(PhoneCallEventualDatableInfo.class, hourAgo, Map.of("getNeighbouringCells", List.of())),
                "getNeighbouringCells", List.of(), "get4gDurationInMillis", 90_000L)), () -> 2);
        OrmLitePingDataSource pings = new OrmLitePingDataSource(app);
        pings.save(event(PingSnapshot.class, hourAgo, Map.of("getHostTestId", "", "getDestination", "ping.local",
                "getIpVersion", IpVersion.IpV6, "getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getPingInfo", GsonFactory.Companion.create(PingMetrics.class).deserialize(
                        "{\"url\":\"localhost\",\"ip\":\"::1\",\"interval\":200,\"count\":2,\"exitValue\":0}"))), () -> 2);
        SyncableEventDataSource.GlobalThroughput throughputs = new SyncableEventDataSource.GlobalThroughput(app);
        throughputs.save(event(GlobalThroughputSnapshot.class, hourAgo, Map.of("getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getType", ThroughputType.Unknown, "getSettings", event(ThroughputSettings.class, hourAgo, Map.of()),
                "getAppBytes", 1024L, "getBytesHistogram", List.of())), () -> 2);
        SyncableEventDataSource.Indoor readings = new SyncableEventDataSource.Indoor(app);
        readings.save(event(IndoorSnapshot.class, hourAgo, Map.of("getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getRingerMode", RingerMode.Unknown, "getCurrentSensorStatus", Set.of(), "getScanWifiList", List.of(event(ScanWifiData.class,
                        hourAgo, Map.of("getSsid", "home", "getBssid", "", "getRssi", -60, "getCapabilities", ""))))), () -> 2);
        SyncableEventDataSource.LatencyHttp latencies = new SyncableEventDataSource.LatencyHttp(app);
        latencies.save(event(LatencyHttpSnapshot.class, hourAgo, Map.of("getHostTestId", "latency-1",
                "getTestPoint", LatencyHttpTestPoint.Default.INSTANCE, "getParams", LatencyHttpParams.Default.INSTANCE)), () -> 2);
        SyncableEventDataSource.SpeedTest speedTests = new SyncableEventDataSource.SpeedTest(app);
        speedTests.save(event(SpeedTestSnapshot.class, hourAgo, Map.of("getHostTestId", "speed-1",
                "getTestPoint", TestPoint.DefaultTestPoint.instance, "getConfig", new SpeedTestConfig(new JsonObject()),
                "getSpeedTest", event(SpeedTestInfo.class, hourAgo, Map.of()))), () -> 2);
        SyncableEventDataSource.TraceRoute routes = new SyncableEventDataSource.TraceRoute(app);
        routes.save(event(TraceRouteSnapshot.class, hourAgo, Map.of("getHostTestId", "route-1", "getDestination", "localhost",
                "getIpVersion", IpVersion.IpV4, "getParams", TraceRouteParams.EmptyTraceRouteParams.INSTANCE)), () -> 2);
        SyncableEventDataSource.Video videos = new SyncableEventDataSource.Video(app);
        videos.save(event(VideoSnapshot.class, hourAgo, Map.of("getHostTestId", "video-1",
                "getVideoAnalysis", VideoAnalysis.Default.INSTANCE)), () -> 2);
        SyncableEventDataSource.Web pages = new SyncableEventDataSource.Web(app);
        pages.save(event(WebSnapshot.class, hourAgo, Map.of("getHostTestId", "web-1",
                "getWebAnalysis", AnalysisResult.Default.INSTANCE)), () -> 2);
        SyncableEventDataSource.Youtube videoTests = new SyncableEventDataSource.Youtube(app);
        videoTests.save(event(YoutubeSnapshot.class, hourAgo, Map.of("getHostTestId", "", "getVideoId", "vid-1",
                "getParams", YoutubeParams.DefaultYoutubeParams.INSTANCE, "getPlayerError", 6,
                "getResult", YoutubeResult.COMPANION.fromJson("{\"bufferingCounter\":1,\"bufferingmedium\":300}"))), () -> 2);
        SqlLocationGroupDataSource groups = new SqlLocationGroupDataSource(app);
        groups.save(event(LocationGroup.class, hourAgo, Map.of("getDateSample", date, "getDateEnd", date, "getEventCount", 3,
                "getScanWifiList", List.of(), "getMobilityStatus", ActivityType.WALKING)), () -> 2);
        SqlWifiScanSnapshotDataSource scans = new SqlWifiScanSnapshotDataSource(app);
        scans.save(event(WifiScanSnapshot.class, hourAgo, Map.of("getScanWifiList", List.of(), "getTotalWifiCount", 7,
                "getMobilityStatus", ActivityType.WALKING)), () -> 2);
        List<OrmLiteBasicDataSource<?>> stores = List.of(cells, cellData, calls, pings, throughputs, readings, latencies, speedTests,
                routes, videos, pages, videoTests, groups, scans);
        server.firehose.createStream("sdk-kpi");
        // the screen off: no KPI run (the speed test's, on the screen's ACTIVE) adds a record while the stores empty
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("every store sent", () -> stores.stream().allMatch(OrmLiteBasicDataSource::isEmpty));

        System.out.print("[kpi record sync] from the SDK's start, server holds:\n" + server.firehose.describe());
        List<JsonObject> records = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).collect(Collectors.toList());
        assertEquals(stores.size(), records.size());
        // One value of each record, as its serializer writes it (JSON text).
        List<Map.Entry<String, String>> sent = List.of(Map.entry("verifiedCell", "true"), Map.entry("bytesIn", "2048"),
                Map.entry("duration4G", "90000"), Map.entry("destination", "\"ping.local\""), Map.entry("appBytes", "1024"),
                Map.entry("ringerMode", "-1"), Map.entry("params", "{\"packetSizeBytes\":56,\"count\":10,\"intervalSeconds\":0.4}"),
                Map.entry("hostTestId", "\"speed-1\""), Map.entry("hostTestId", "\"route-1\""), Map.entry("hostTestId", "\"video-1\""),
                Map.entry("hostTestId", "\"web-1\""), Map.entry("videoId", "\"vid-1\""), Map.entry("playerError", "150"), Map.entry("count", "3"),
                Map.entry("totalWifiCount", "7"), Map.entry("hostTestId", "\"latency-1\""));
        for (Map.Entry<String, String> value : sent) {
            assertTrue(value.toString(), records.stream().anyMatch(json -> value.getValue().equals(String.valueOf(json.get(value.getKey())))));
        }
        // The sync header beside the record's own fields: the registered client, the host app, the sync.
        JsonObject record = records.get(0);
        assertEquals(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), record.getAsJsonObject("sdk").get("rawClientId").getAsString());
        assertEquals(app.getPackageName(), record.getAsJsonObject("app").get("packageName").getAsString());
        assertTrue(record.getAsJsonObject("sync").get("firehose").getAsBoolean());
        assertTrue(record.getAsJsonObject("network").has("preferredNetwork") && record.getAsJsonObject("deviceInfo").has("deviceModel"));
    }

    /** A cell data row whose period still runs stays in its store. */
    @Test
    public void aCellDataPeriodStillRunningStays() throws Exception {
        SqlCellDataDataSource cellData = new SqlCellDataDataSource(app);
        long now = System.currentTimeMillis();
        cellData.update(cellData.createCellData(event(CellDataSnapshot.class, now, Map.of("getKey", "lte-1",
                "getCellDbmRange", new IntRange(-110, -80))), new WeplanDate(now - 60_000L, "UTC"), 60, () -> 2));
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        new KpiRecordSync(app).sync();
        assertEquals(1, cellData.getData(0L, Long.MAX_VALUE, 10L).size());
    }

    /**
     * A batch the stream refuses (no such stream yet), or one whose record it refuses (its throughput limit),
     * leaves every row stored; the next sync sends them.
     */
    @Test
    public void aRecordTheStreamRefusedStaysForTheNextSync() throws Exception {
        cells.save(event(LocationCellSnapshot.class, hourAgo + 1, Map.of("getGeohash", "ezs43")), () -> 2);
        SdkFromStart.start(app, () -> true);
        new KpiRecordSync(app).sync();
        assertEquals(2, cells.getData(0L, Long.MAX_VALUE, 10L).size());

        server.firehose.createStream("sdk-kpi");
        server.firehose.limitRecordsPerSecond("sdk-kpi", 1);
        new KpiRecordSync(app).sync();
        assertEquals(1, server.firehose.records("sdk-kpi").size());
        assertEquals(2, cells.getData(0L, Long.MAX_VALUE, 10L).size());

        server.firehose.limitRecordsPerSecond("sdk-kpi", 0);
        new KpiRecordSync(app).sync();
        assertTrue(cells.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
    }

    /** A sync sends at most 100 records of a store, the oldest first; the rest wait for the next sync. */
    @Test
    public void aSyncSendsAtMostAHundredRecordsOfAStore() throws Exception {
        for (int i = 1; i <= 100; i++) {
            cells.save(event(LocationCellSnapshot.class, hourAgo + i, Map.of("getGeohash", "ezs42")), () -> 2);
        }
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        new KpiRecordSync(app).sync();
        assertEquals(100, server.firehose.records("sdk-kpi").size());
        assertEquals(hourAgo + 100, cells.getData(0L, Long.MAX_VALUE, 200L).get(0).getDate().getMillis());

        new KpiRecordSync(app).sync();
        assertEquals(101, server.firehose.records("sdk-kpi").size());
        assertTrue(cells.getData(0L, Long.MAX_VALUE, 200L).isEmpty());
    }
}
