package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteLocationCellDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlCellDataDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.utils.date.WeplanDate;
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
import com.zalrobex.weplansdk.LocationCellSnapshot;
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.ThroughputSettings;
import com.zalrobex.weplansdk.ThroughputType;
import com.zalrobex.weplansdk.TriggerType;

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

import kotlin.ranges.IntRange;

import server.SdkServer;
import unnamed.ActivityType;
import unnamed.KpiRecordSync;
import unnamed.NetworkCoverageType;
import unnamed.RingerMode;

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
        server.putSetting(clientId, "FirehoseEnabled", "true");
        server.putSetting(clientId, "FirehoseRegionKpi", "eu-west-1");
        server.putSetting(clientId, "FirehoseStreamKpi", "sdk-kpi");
        server.putSetting(clientId, "FirehoseEndpoint", server.url() + "/firehose/");
        server.putSetting(clientId, "FirehoseAccessKey", "AKIALOCALSDK");
        server.putSetting(clientId, "FirehoseSecretKey", "local-sdk-secret");
        server.firehose.allowAccessKey("AKIALOCALSDK");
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

    /** From the app's start: the host service's core, once the consent is read, runs the KPI sync, which sends the stored row. */
    @Test
    public void theSdkStartSendsAStoredLocationCellRowToTheKpiStream() throws Exception {
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("record on the KPI stream", () -> !server.firehose.records("sdk-kpi").isEmpty());

        System.out.print("[kpi record sync] from the SDK's start, server holds:\n" + server.firehose.describe());
        List<byte[]> kept = server.firehose.records("sdk-kpi");
        assertEquals(1, kept.size());
        JsonObject record = JsonParser.parseString(new String(kept.get(0), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(record.get("verifiedCell").getAsBoolean());
        // The sync header beside the record's own fields: the registered client, the host app, the sync.
        assertEquals(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), record.getAsJsonObject("sdk").get("rawClientId").getAsString());
        assertEquals(app.getPackageName(), record.getAsJsonObject("app").get("packageName").getAsString());
        assertTrue(record.getAsJsonObject("sync").get("firehose").getAsBoolean());
        assertTrue(record.getAsJsonObject("network").has("preferredNetwork") && record.getAsJsonObject("deviceInfo").has("deviceModel"));
        waitFor("row deleted", () -> cells.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
        assertTrue(cells.getData(0L, Long.MAX_VALUE, 10L).isEmpty());
    }

    /** From the app's start: a stored cell data row goes to the KPI stream as its serializer writes it, and leaves its store. */
    @Test
    public void theSdkStartSendsAStoredCellDataRowToTheKpiStream() throws Exception {
        SqlCellDataDataSource cellData = new SqlCellDataDataSource(app);
        cellData.update(cellData.createCellData(event(CellDataSnapshot.class, hourAgo, Map.of("getKey", "lte-1", "getBytesIn", 2048L,
                "getCellDbmRange", new IntRange(-110, -80))), new WeplanDate(hourAgo, "UTC"), 60, () -> 2));
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("cell data row sent", () -> cellData.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        JsonObject record = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("bytesIn")).findFirst().get();
        assertEquals(2048L, record.get("bytesIn").getAsLong());
        assertEquals(60, record.get("granularity").getAsInt());
        assertEquals(-110, record.getAsJsonObject("cellDbmRange").get("start").getAsInt());
        assertTrue(!record.has("wifiRssiRange"));
    }

    /** From the app's start: a stored phone call goes to the KPI stream as its serializer writes it, and leaves its store. */
    @Test
    public void theSdkStartSendsAStoredPhoneCallToTheKpiStream() throws Exception {
        SyncableEventDataSource.PhoneCall calls = new SyncableEventDataSource.PhoneCall(app);
        long start = hourAgo - 90_000L;
        calls.save(event(PhoneCallSnapshot.class, hourAgo, Map.of("getCallStartDate", new WeplanDate(start, "UTC"),
                "getStartDimensions", event(PhoneCallEventualDatableInfo.class, start, Map.of("getNeighbouringCells", List.of())),
                "getNeighbouringCells", List.of(), "getAverageDbm", -95.5, "get4gDurationInMillis", 90_000L)), () -> 2);
        assertEquals(start, calls.getData(0L, Long.MAX_VALUE, 10L).get(0).getStartDimensions().getDate().getMillis());
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("phone call sent", () -> calls.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        JsonObject record = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("duration4G")).findFirst().get();
        assertEquals(90_000L, record.get("duration4G").getAsLong());
        assertEquals(-95.5, record.get("averageDbm").getAsDouble(), 0.0);
        assertTrue(!record.has("averageDbmLte"));
    }

    /** From the app's start: a stored ping goes to the KPI stream as its serializer writes it, and leaves its store. */
    @Test
    public void theSdkStartSendsAStoredPingToTheKpiStream() throws Exception {
        OrmLitePingDataSource pings = new OrmLitePingDataSource(app);
        pings.save(event(PingSnapshot.class, hourAgo, Map.of("getHostTestId", "", "getDestination", "localhost",
                "getIpVersion", IpVersion.IpV6, "getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getPingInfo", GsonFactory.Companion.create(PingMetrics.class).deserialize(
                        "{\"url\":\"localhost\",\"ip\":\"::1\",\"interval\":200,\"count\":2,\"exitValue\":0}"))), () -> 2);
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("ping sent", () -> pings.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        JsonObject record = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("pingInfo")).findFirst().get();
        assertEquals("localhost", record.get("destination").getAsString());
        assertEquals(6, record.get("ipVersion").getAsInt());
        assertEquals(2, record.getAsJsonObject("pingInfo").get("count").getAsInt());
        assertTrue(!record.has("hostTestId") && !record.has("pingParams"));
    }

    /** From the app's start: a stored global throughput goes to the KPI stream as its serializer writes it, and leaves its store. */
    @Test
    public void theSdkStartSendsAStoredGlobalThroughputToTheKpiStream() throws Exception {
        SyncableEventDataSource.GlobalThroughput throughputs = new SyncableEventDataSource.GlobalThroughput(app);
        throughputs.save(event(GlobalThroughputSnapshot.class, hourAgo, Map.of("getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getType", ThroughputType.Unknown, "getSettings", event(ThroughputSettings.class, hourAgo, Map.of()), "getBytes", 4096L,
                "getAppBytes", 1024L, "getDurationInMillis", 60_000L, "getBytesHistogram", List.of(1000L, 3096L))), () -> 2);
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("throughput sent", () -> throughputs.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        JsonObject record = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("appBytes")).findFirst().get();
        assertEquals(4096L, record.get("bytes").getAsLong());
        assertEquals(1024L, record.get("appBytes").getAsLong());
        assertEquals(3096L, record.getAsJsonArray("bytesHistogram").get(1).getAsLong());
        assertEquals(1, record.get("type").getAsInt());
        assertTrue(record.get("settings").isJsonObject() && !record.has("sessionStats"));
    }

    /** From the app's start: a stored indoor reading goes to the KPI stream with its Wi-Fi scans, and leaves its store. */
    @Test
    public void theSdkStartSendsAStoredIndoorReadingToTheKpiStream() throws Exception {
        SyncableEventDataSource.Indoor readings = new SyncableEventDataSource.Indoor(app);
        readings.save(event(IndoorSnapshot.class, hourAgo, Map.of("getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                "getRingerMode", RingerMode.Unknown, "getCurrentSensorStatus", Set.of(), "getScanWifiList", List.of(event(ScanWifiData.class,
                        hourAgo, Map.of("getSsid", "home", "getBssid", "", "getRssi", -60, "getFrequency", 2412, "getCapabilities", ""))))), () -> 2);
        server.firehose.createStream("sdk-kpi");
        SdkFromStart.start(app, () -> true);
        SdkFromStart.runStartJob(app).startCommand(0, 1);
        waitFor("indoor reading sent", () -> readings.getData(0L, Long.MAX_VALUE, 10L).isEmpty());

        JsonObject record = server.firehose.records("sdk-kpi").stream().map(bytes -> JsonParser.parseString(
                new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()).filter(json -> json.has("ringerMode")).findFirst().get();
        assertEquals(-1, record.get("ringerMode").getAsInt());
        assertEquals(-60, record.getAsJsonArray("scanWifiList").get(0).getAsJsonObject().get("rssi").getAsInt());
        assertEquals(0, record.getAsJsonArray("sensorEventList").size());
        assertTrue(!record.has("batteryInfo") && !record.has("screenUsageInfo"));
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
