package com.zalrobex.sdk.core.domain.api.serializer;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.TriggerType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.api.serializer.converter.DatableKpiSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.PingInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.LatencyHttpSyncableSerializer;
import com.zalrobex.weplansdk.ThroughputType;
import com.zalrobex.weplansdk.IndoorDataSyncable;
import com.zalrobex.weplansdk.GlobalThroughputSyncable;
import com.zalrobex.sdk.core.domain.api.serializer.converter.IndoorDataSyncableSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.GlobalThroughputSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.SpeedTestInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.TraceRouteSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.VideoInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.WebInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSyncable;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingSyncable;
import com.zalrobex.weplansdk.SerializationMethod;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SpeedTestInfo;
import com.zalrobex.weplansdk.SpeedTestSyncable;
import com.zalrobex.weplansdk.TraceRouteSyncable;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.VideoSyncable;
import com.zalrobex.weplansdk.WebSyncable;
import com.zalrobex.weplansdk.AnalysisResult;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.List;

import unnamed.ActivityType;
import unnamed.MediaItem;
import unnamed.SpeedTestConfig;
import unnamed.RingerMode;
import unnamed.NetworkCoverageType;

/**
 * KPI records out: each record through its sync serializer, the shared event fields first
 * (EventualDatableKpiSerializer), then the KPI's own.
 */
public class KpiSyncSerializersTest {

    private static final WeplanDate DATE = new WeplanDate(1_700_000_000_000L, "Europe/Madrid");
    private static final String RESULT = "{\"destinationName\":\"localhost\",\"destinationIp\":\"127.0.0.1\",\"hops\":["
            + "{\"hopNumber\":1,\"probes\":[{\"success\":true,\"result\":{\"name\":\"gw\",\"ip\":\"10.0.0.1\",\"rtt\":2.0}}]}]}";

    /** A trace route record as the trace route measurement leaves it: a result, no error, no host test. */
    private static TraceRouteSyncable traceRoute(LocationReadable location) {
        TraceRouteResult result = TraceRouteResult.COMPANION.toTraceRouteResult(RESULT);
        return new TraceRouteSyncable() {
            public String getHostTestId() { return ""; }
            public EventOrigin getOrigin() { return EventOrigin.Unknown; }
            public OpinionScore getOpinionScore() { return null; }
            public String getDestination() { return "localhost"; }
            public TraceRouteParams getParams() { return TraceRouteParams.COMPANION.toTraceRouteParams("{\"probesPerHop\":3}"); }
            public TraceRouteResult getResult() { return result; }
            public TraceRouteError getError() { return null; }
            public TraceRouteAnalysis getAnalysis() { return result.getAnalysis(); }
            public IpVersion getIpVersion() { return IpVersion.IpV4; }
            public long getDuration() { return 0L; }
            public SerializationPolicy getSerializationPolicy() { return () -> SerializationMethod.AsBatch; }
            public LocationReadable getLocation() { return location; }
            public ActivityType getMobility() { return ActivityType.WALKING; }
            public boolean isWifiEnabled() { return true; }
            public boolean isDataSubscription() { return false; }
            public CarrierNetworkOffload getCarrierNetworkOffload() { return CarrierNetworkOffload.Default.INSTANCE; }
            public WeplanDate getDate() { return DATE; }
            public SimConnectionStatus getSimConnectionStatus() { return SimConnectionStatus.Unknown.INSTANCE; }
            public String getCallId() { return null; }
            public CallStatus getCallStatus() { return CallStatus.Unknown; }
            public CallType getCallType() { return CallType.None; }
            public CameraState getCameraStatus() { return CameraState.Unknown.INSTANCE; }
            public CellEnvironment getCellEnvironment() { return null; }
            public Cell getCellSdk() { return null; }
            public ConnectionType getConnection() { return ConnectionType.UNKNOWN; }
            public DataActivity getDataActivity() { return DataActivity.UNKNOWN; }
            public DataConnectivity getDataConnectivity() { return DataConnectivity.Unknown.INSTANCE; }
            public DeviceSnapshot getDeviceSnapshot() { return DeviceSnapshot.Unknown.INSTANCE; }
            public String getEncryptedForegroundApp() { return null; }
            public MediaState getMediaState() { return MediaState.UnknownState.instance; }
            public ProcessStatusInfo getProcessStatusInfo() { return ProcessStatusInfo.Unknown.INSTANCE; }
            public ScreenState getScreenState() { return ScreenState.UNKNOWN; }
            public ServiceStateSnapshot getServiceState() { return ServiceStateSnapshot.Unknown.INSTANCE; }
            public TriggerType getTrigger() { return TriggerType.Unknown; }
            public IpCapabilities getWifiData() { return null; }
            public Boolean hasWifiSameSubscriptionId() { return null; }
            public boolean isGeoReferenced() { return false; }
        };
    }

    /** A record of another KPI: its own members from the map, the event fields of the trace route record, else null. */
    private static <T> T record(Class<T> type, Map<String, Object> own) {
        TraceRouteSyncable event = traceRoute(null);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (own.containsKey(method.getName())) {
                return own.get(method.getName());
            }
            try {
                return TraceRouteSyncable.class.getMethod(method.getName(), method.getParameterTypes()).invoke(event, args);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }));
    }

    @Test
    public void aTraceRouteRecordWritesTheEventFieldsThenItsOwn() {
        LocationReadable location = (LocationReadable) GsonFactory.Companion.create(LocationReadable.class)
                .deserialize("{\"latitude\":40.4,\"longitude\":-3.7,\"timestamp\":1700000000000,\"client\":\"gms\"}");

        JsonObject json = (JsonObject) new TraceRouteSyncableSerializer().serialize(traceRoute(location), TraceRouteSyncable.class, null);

        assertEquals(1_700_000_000_000L, json.get("timestamp").getAsLong());
        // The timezone is the one the device was in (the record's local date).
        assertEquals(DATE.toLocalDate().getTimezone(), json.get("timezone").getAsString());
        // The record's uuid, from its local date, as every dated KPI record has it.
        assertEquals(new DatableKpiSerializer().serialize(traceRoute(null), null, null).getAsJsonObject().get("uuid"), json.get("uuid"));
        assertEquals(40.4, json.getAsJsonObject("location").get("latitude").getAsDouble(), 0.0);
        assertEquals(ActivityType.WALKING.code, json.get("mobility").getAsInt());
        assertTrue(json.get("wifiEnabled").getAsBoolean());
        assertFalse(json.get("isDataSubscription").getAsBoolean());
        assertEquals(JsonParser.parseString("{\"enabledMerged\":false,\"enabledUnmerged\":false}"), json.get("carrierNetworkOffload"));
        assertEquals(-1, json.get("origin").getAsInt());
        assertEquals("localhost", json.get("destination").getAsString());
        assertEquals(3, json.getAsJsonObject("params").get("probesPerHop").getAsInt());
        assertEquals("127.0.0.1", json.getAsJsonObject("result").get("destinationIp").getAsString());
        assertEquals(1, json.getAsJsonObject("analysis").get("hops").getAsInt());
        // An empty host test id, no error, no opinion score and no location leave their keys out.
        assertFalse(json.has("hostTestId"));
        assertFalse(json.has("error"));
        assertFalse(json.has("opinionScore"));
        JsonObject noLocation = (JsonObject) new TraceRouteSyncableSerializer().serialize(traceRoute(null), TraceRouteSyncable.class, null);
        assertFalse(noLocation.has("location"));

        // A failed trace route: its error is written, and the missing result and analysis are left out.
        Map<String, Object> failed = new HashMap<>();
        failed.put("getError", TraceRouteError.COMPANION.toTraceRouteError("{\"code\":2,\"reason\":\"unreachable\"}"));
        failed.put("getResult", null);
        failed.put("getAnalysis", null);
        JsonObject error = (JsonObject) new TraceRouteSyncableSerializer().serialize(record(TraceRouteSyncable.class, failed), TraceRouteSyncable.class, null);
        assertEquals(JsonParser.parseString("{\"code\":2,\"reason\":\"unreachable\"}"), error.get("error"));
        assertFalse(error.has("result") || error.has("analysis"));
    }

    @Test
    public void aPingRecordsEventFieldsFollowItsPolicy() {
        LocationReadable location = (LocationReadable) GsonFactory.Companion.create(LocationReadable.class)
                .deserialize("{\"latitude\":40.4,\"longitude\":-3.7,\"timestamp\":1700000000000}");
        for (SerializationMethod method : new SerializationMethod[]{SerializationMethod.AsArrayEvents, SerializationMethod.AsBatch}) {
            boolean asArray = method == SerializationMethod.AsArrayEvents;
            SerializationPolicy policy = () -> method;
            JsonObject json = (JsonObject) new PingInfoSyncableSerializer().serialize(record(PingSyncable.class, Map.of(
                    "getSerializationPolicy", policy, "getLocation", location, "getNetwork",
                    NetworkCoverageType.NETWORK_TYPE_UNKNOWN)), PingSyncable.class, null);
            // As array events the mobility key is ping's own and the location is left out (the older event reader's bit 26).
            assertEquals(ActivityType.WALKING.code, json.get(asArray ? "mobilityStatus" : "mobility").getAsInt());
            assertFalse(json.has(asArray ? "mobility" : "mobilityStatus"));
            assertEquals(!asArray, json.has("location"));
            assertTrue(json.has("wifiEnabled"));
            assertEquals(1_700_000_000_000L, json.get("timestamp").getAsLong());
        }
    }

    @Test
    public void aDatedRecordsUuidFollowsItsDate() {
        JsonObject first = (JsonObject) new DatableKpiSerializer().serialize(traceRoute(null), null, null);
        JsonObject again = (JsonObject) new DatableKpiSerializer().serialize(traceRoute(null), null, null);
        assertEquals(first.get("uuid"), again.get("uuid"));
        // The local date's zone is part of it: the same record in another device zone gets another uuid.
        org.joda.time.DateTimeZone zone = org.joda.time.DateTimeZone.getDefault();
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("Asia/Tokyo".equals(zone.getID()) ? "Europe/Madrid" : "Asia/Tokyo"));
        try {
            assertNotEquals(first.get("uuid"), new DatableKpiSerializer().serialize(traceRoute(null), null, null).getAsJsonObject().get("uuid"));
        } finally {
            org.joda.time.DateTimeZone.setDefault(zone);
        }
        JsonObject renamed = (JsonObject) new DatableKpiSerializer("date", "tz").serializeDatable(new Snapshot() {
            public WeplanDate getDate() { return new WeplanDate(1L, "UTC"); }
            public SimConnectionStatus getSimConnectionStatus() { return SimConnectionStatus.Unknown.INSTANCE; }
        }, null, null);
        assertEquals(1L, renamed.get("date").getAsLong());
        assertNotEquals(first.get("uuid"), renamed.get("uuid"));
    }

    @Test
    public void latencyAndSpeedTestRecordsAlwaysWriteTheirSettingsAndLeaveOutMissingResults() {
        // A latency test with the default parameters and no result: the first commit's defaults, result null.
        LatencyHttpSyncable latency = record(LatencyHttpSyncable.class, Map.of(
                "getTestPoint", LatencyHttpTestPoint.Default.INSTANCE, "getParams", LatencyHttpParams.Default.INSTANCE));
        JsonObject json = (JsonObject) new LatencyHttpSyncableSerializer().serialize(latency, LatencyHttpSyncable.class, null);
        assertEquals(56, json.getAsJsonObject("params").get("packetSizeBytes").getAsInt());
        assertEquals(10, json.getAsJsonObject("params").get("count").getAsInt());
        assertTrue(json.has("testPoint"));
        assertTrue(json.get("result").isJsonNull());
        assertFalse(json.has("hostTestId") || json.has("opinionScore"));
        assertEquals(-1, json.get("origin").getAsInt());

        // A speed test whose phases gave nothing: test point and servers written, no result key.
        SpeedTestInfo nothing = record(SpeedTestInfo.class, Map.of());
        SpeedTestSyncable speedTest = record(SpeedTestSyncable.class, Map.of("getTestPoint", TestPoint.DefaultTestPoint.instance,
                "getConfig", new SpeedTestConfig(JsonParser.parseString("{\"downloadServer\":\"http://127.0.0.1:8080/\"}").getAsJsonObject()),
                "getSpeedTest", nothing));
        json = (JsonObject) new SpeedTestInfoSyncableSerializer().serialize(speedTest, SpeedTestSyncable.class, null);
        assertEquals("http://127.0.0.1:8080/", json.getAsJsonObject("config").get("downloadServer").getAsString());
        assertTrue(json.has("testPoint"));
        assertEquals(-1, json.get("origin").getAsInt());
        assertFalse(json.has("ping") || json.has("latencyHttp") || json.has("download") || json.has("upload"));
        assertFalse(json.has("hostTestId") || json.has("opinionScore"));
        // The phases that gave their results: each read back from the row's JSON (as the stream's result
        // stores it, here with its session statistics) and written under its own key.
        JsonObject row = JsonParser.parseString(new MediaItem("stream", null, null, null, null, new ArrayList(), null, List.of(), null,
                List.of(), 12L, "http://127.0.0.1:8080/", 2048L, 1024L, 100L, List.of(1024L, 1024L), 0, 0, 0).toJsonString()).getAsJsonObject();
        JsonObject stats = JsonParser.parseString("{\"count\":2,\"totalBytes\":2048,\"avg\":1024.0,\"min\":1000,\"max\":1048,"
                + "\"p5\":1002.4,\"p95\":1045.6,\"zerosStart\":1,\"zerosEnd\":3}").getAsJsonObject();
        row.add("statsSession", stats);
        String stored = row.toString();
        SpeedTestInfo streams = record(SpeedTestInfo.class, Map.of("getDownloadResult", DownloadSpeedTestStreamResult.instance.fromJson(stored),
                "getUploadResult", UploadSpeedTestStreamResult.COMPANION.toUploadSpeedTestStreamResult(stored)));
        json = (JsonObject) new SpeedTestInfoSyncableSerializer().serialize(record(SpeedTestSyncable.class, Map.of(
                "getTestPoint", TestPoint.DefaultTestPoint.instance, "getSpeedTest", streams)), SpeedTestSyncable.class, null);
        assertEquals(2048L, json.getAsJsonObject("download").get("bytesGlobal").getAsLong());
        assertEquals(stats, json.getAsJsonObject("download").get("statsSession"));
        assertEquals("[1024,1024]", json.getAsJsonObject("upload").get("snapshotByteList").toString());
    }

    @Test
    public void webAndVideoRecordsWriteTheirAnalysisAndOnlyAGivenHostTestId() {
        // The analysis key is always written (the video one spelled "videoAnalisis"); an empty host test id is left out.
        // The analysis as the web table keeps it.
        WebSyncable web = record(WebSyncable.class, Map.of("getHostTestId", "host-1", "getWebAnalysis",
                AnalysisResult.fromJson("{\"url\":\"http://127.0.0.1/\",\"width\":320,\"height\":640}")));
        JsonObject json = (JsonObject) new WebInfoSyncableSerializer().serialize(web, WebSyncable.class, null);
        assertEquals("host-1", json.get("hostTestId").getAsString());
        assertEquals(-1, json.get("origin").getAsInt());
        assertEquals("http://127.0.0.1/", json.getAsJsonObject("webAnalysis").get("url").getAsString());
        assertEquals(320, json.getAsJsonObject("webAnalysis").get("width").getAsInt());
        assertFalse(json.has("opinionScore"));

        json = (JsonObject) new VideoInfoSyncableSerializer().serialize(record(VideoSyncable.class, Map.of()), VideoSyncable.class, null);
        assertTrue(json.has("videoAnalisis"));
        assertFalse(json.has("hostTestId"));
        assertEquals(-1, json.get("origin").getAsInt());
        assertEquals(1_700_000_000_000L, json.get("timestamp").getAsLong());
    }

    @Test
    public void throughputAndIndoorRecordsWriteTheirNetworkOnlyAsArrayEventsAndLeaveOutWhatTheyLack() {
        for (SerializationMethod method : new SerializationMethod[]{SerializationMethod.AsBatch, SerializationMethod.AsArrayEvents}) {
            boolean asArray = method == SerializationMethod.AsArrayEvents;
            SerializationPolicy policy = () -> method;
            // No session stats and an empty bytes histogram leave their keys out.
            JsonObject json = (JsonObject) new GlobalThroughputSyncableSerializer().serialize(record(GlobalThroughputSyncable.class, Map.of(
                    "getSerializationPolicy", policy, "getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN,
                    "getType", ThroughputType.Unknown, "getBytesHistogram", List.of(), "getBytes", 0L, "getAppBytes", 0L,
                    "getDurationInMillis", 0L)), GlobalThroughputSyncable.class, null);
            assertEquals(asArray, json.has("networkType") && json.has("coverageType"));
            assertFalse(json.has("sessionStats") || json.has("bytesHistogram"));
            json = (JsonObject) new IndoorDataSyncableSerializer().serialize(record(IndoorDataSyncable.class, Map.of(
                    "getSerializationPolicy", policy, "getNetwork", NetworkCoverageType.NETWORK_TYPE_UNKNOWN, "getRingerMode",
                    RingerMode.Unknown, "getScanWifiList", List.of(new ScanWifiSerializer.JsonScanWifiData(JsonParser.parseString(
                    "{\"frequency\":5180,\"channelWidth\":2}").getAsJsonObject())), "getCurrentSensorStatus", Set.of())), IndoorDataSyncable.class, null);
            assertEquals(asArray, json.has("batteryInfo") && json.has("networkType"));
            // The scan holds no center frequency: the channel width is not sent in its place.
            assertFalse(json.getAsJsonArray("scanWifiList").get(0).getAsJsonObject().has("centerFrequency"));
            assertFalse(json.getAsJsonArray("scanWifiList").get(0).getAsJsonObject().has("scanWifiData"));
        }
    }
}
