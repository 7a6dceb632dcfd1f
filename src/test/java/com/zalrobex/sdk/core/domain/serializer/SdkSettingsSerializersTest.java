package com.zalrobex.sdk.core.domain.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.weplansdk.AmazonCredentials;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceIdleStatus;
import com.zalrobex.weplansdk.EntryGeofence;
import com.zalrobex.weplansdk.EntrySettings;
import com.zalrobex.weplansdk.IndoorKpiSettings;
import com.zalrobex.weplansdk.KpiGenPolicy;
import com.zalrobex.weplansdk.KpiSyncPolicy;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.LatencyHttpKpiSettings;
import com.zalrobex.weplansdk.LinkCapability;
import com.zalrobex.weplansdk.LocationCellSettings;
import com.zalrobex.weplansdk.PhoneCallBitrate;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.SensorListWindowSettings;
import com.zalrobex.weplansdk.SensorType;
import com.zalrobex.weplansdk.SerializationMethod;
import com.zalrobex.weplansdk.SingleSensorEvent;
import com.zalrobex.weplansdk.SpeedTestResult;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.TransportType;
import com.zalrobex.weplansdk.VideoSettings;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.BatteryStatus2;
import unnamed.LocationConfig;
import unnamed.ProcessImportance;

/**
 * Settings JSON in and KPI records out through the SDK's GsonSerializer, which takes each model's
 * item serializer from ItemSerializerRegistry.
 */
public class SdkSettingsSerializersTest {

    @Test
    public void settingsJsonValuesReachTheSettingsObjectAndMissingKeysTakeTheDefaults() {
        GsonSerializer parser = new GsonSerializer(LocationCellSettings.class);

        LocationCellSettings settings = (LocationCellSettings) parser.deserialize(
                "{\"locationMinAccuracy\":75,\"cellBanTime\":3600000}");

        assertEquals(75, settings.getMinAccuracy());
        assertEquals(3600000L, settings.getCellBanTime());
        // The older reader's defaults (unnamed/LocationConfig; applyLimitsOnCalls as its converter,
        // unnamed/LocationSettingsAdapter, writes it).
        assertTrue(settings.applyLimitsOnCalls());
        assertEquals(7, settings.getGeohashLevel());
        assertEquals(7, new LocationConfig(new JsonObject()).getGeohashLevel());
        assertEquals(1000, settings.getMaxElapsedTime());
    }

    @Test
    public void nestedTestPointsAreReadWithTheirOwnSerializerAndWrittenBack() {
        GsonSerializer parser = new GsonSerializer(LatencyHttpKpiSettings.class);
        String json = "{\"testPointList\":[{\"server\":\"http://127.0.0.1:8080\",\"path\":\"/ping\"}]}";

        LatencyHttpKpiSettings settings = (LatencyHttpKpiSettings) parser.deserialize(json);

        assertEquals("http://127.0.0.1:8080", settings.getTestPointList().get(0).getServer());
        assertEquals("/ping", settings.getTestPointList().get(0).getPath());
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(parser.serialize(settings)));
    }

    @Test
    public void aKpiRecordSerializesIntoItsJson() {
        GsonSerializer parser = new GsonSerializer(ThroughputSessionStats.class);
        ThroughputSessionStats stats = (ThroughputSessionStats) parser.deserialize(
                "{\"sum\":3000,\"avg\":1000.0,\"min\":500,\"max\":1500,\"sdev\":408.2,\"median\":1000.0,\"count\":3}");

        JsonObject written = JsonParser.parseString(parser.serialize(stats)).getAsJsonObject();

        assertEquals(3000L, written.get("sum").getAsLong());
        assertEquals(1000.0, written.get("avg").getAsDouble(), 0.0);
        assertEquals(500L, written.get("min").getAsLong());
        assertEquals(1500L, written.get("max").getAsLong());
        assertEquals(3, written.get("count").getAsInt());
        assertEquals(written, JsonParser.parseString(stats.toJsonString()));
    }

    @Test
    public void aFailedSpeedTestStreamKeepsItsErrorInTheRecord() {
        GsonSerializer parser = new GsonSerializer(SpeedTestResult.class);

        SpeedTestResult failed = (SpeedTestResult) parser.deserialize(
                "{\"profileName\":\"p\",\"error\":{\"snapshotMillis\":1200,\"snapshotBytes\":0,\"progress\":0.0}}");

        assertEquals(1200L, failed.getError().getSnapshotMillis());
        JsonObject written = JsonParser.parseString(parser.serialize(failed)).getAsJsonObject();
        assertEquals(1200L, written.getAsJsonObject("error").get("snapshotMillis").getAsLong());
        assertFalse(JsonParser.parseString(parser.serialize(parser.deserialize("{\"profileName\":\"p\"}"))).getAsJsonObject().has("error"));
    }

    @Test
    public void derivedIdleStateIsComputedAndNotWritten() {
        GsonSerializer parser = new GsonSerializer(DeviceIdleStatus.class);

        DeviceIdleStatus deep = (DeviceIdleStatus) parser.deserialize("{\"deep\":true}");
        DeviceIdleStatus awake = (DeviceIdleStatus) parser.deserialize("{\"light\":false,\"deep\":false}");

        assertTrue(deep.isIdle());
        assertFalse(awake.isIdle());
        JsonObject written = JsonParser.parseString(parser.serialize(deep)).getAsJsonObject();
        assertFalse(written.has("idle"));
        assertTrue(written.get("deep").getAsBoolean());
    }

    @Test
    public void videoSettingsListsAndBatteryStatusCodesRoundTrip() {
        GsonSerializer parser = new GsonSerializer(VideoSettings.class);

        VideoSettings settings = (VideoSettings) parser.deserialize("{\"mediaUriListWifi\":[\"http://127.0.0.1/v.mp4\"],"
                + "\"batteryStatusList\":[2,5,42],\"delayTimeMinutes\":30,\"autoTest\":false}");

        assertEquals(Arrays.asList("http://127.0.0.1/v.mp4"), settings.getMediaUriListWifi());
        // A code that no status has reads as UNKNOWN.
        assertEquals(Arrays.asList(BatteryStatus2.CHARGING, BatteryStatus2.FULL, BatteryStatus2.UNKNOWN),
                settings.getBatteryStatusList());
        assertEquals(30, settings.getDelayTimeMinutes());
        assertEquals(VideoSettings.Defaults.INSTANCE.getMediaUriList4G(), settings.getMediaUriList4G());
        JsonObject written = JsonParser.parseString(parser.serialize(settings)).getAsJsonObject();
        assertEquals(JsonParser.parseString("[2,5,1]"), written.get("batteryStatusList"));
        assertFalse(written.get("autoTest").getAsBoolean());
        // Each key is read and written back under its own name (the settings answer to the host is this JSON).
        String full = "{\"mediaUriList2G\":[\"http://127.0.0.1/2g.mp4\"],\"mediaUriList3G\":[\"http://127.0.0.1/3g.mp4\"],"
                + "\"mediaUriList4G\":[\"http://127.0.0.1/4g.mp4\"],\"mediaUriList5G\":[\"http://127.0.0.1/5g.mp4\"],"
                + "\"mediaUriListWifi\":[\"http://127.0.0.1/w.mp4\"],\"batteryStatusList\":[2],\"delayTimeMinutes\":30,"
                + "\"finishOnBufferLoad\":false,\"autoTest\":true}";
        assertEquals(JsonParser.parseString(full), JsonParser.parseString(parser.serialize(parser.deserialize(full))));
    }

    @Test
    public void youtubeSettingsReadTheirNestedKpiSettingsAndParams() {
        GsonParser parser = GsonFactory.Companion.create(YoutubeSettings.class);

        YoutubeSettings settings = (YoutubeSettings) parser.deserialize(
                "{\"kpiSettings\":{\"videoIdList\":[\"a1\",\"b2\"]},\"params\":{\"videoWidth\":640}}");

        assertEquals(Arrays.asList("a1", "b2"), settings.getKpiSettings().getKpis());
        assertTrue(settings.getKpiSettings().getKpis().contains(settings.getSummary()));
        assertEquals(640, settings.getParams().getWidth());
        assertEquals(YoutubeParams.DefaultYoutubeParams.INSTANCE.getHeight(), settings.getParams().getHeight());
        // Without params the default params are used.
        YoutubeSettings noParams = (YoutubeSettings) parser.deserialize("{\"kpiSettings\":{\"videoIdList\":[\"a1\"]}}");
        assertEquals(YoutubeParams.DefaultYoutubeParams.INSTANCE.getWidth(), noParams.getParams().getWidth());
        assertEquals(JsonParser.parseString(settings.toJsonString()), JsonParser.parseString(parser.serialize(settings)));
    }

    @Test
    public void callBitrateRecordWritesOnlyTheWindowsWithSnapshots() {
        GsonSerializer parser = new GsonSerializer(PhoneCallBitrate.class);

        PhoneCallBitrate bitrate = (PhoneCallBitrate) parser.deserialize("{\"snapshotCount\":4,\"downloadBytes\":2048,"
                + "\"windowCall\":{\"download\":{\"snapshotCount\":4,\"bytesSum\":2048},\"upload\":{\"snapshotCount\":0}}}");

        assertFalse(bitrate.getWindowCall().isEmpty());
        assertEquals(2048L, bitrate.getWindowCall().getDownload().getBytesSum());
        assertTrue(bitrate.getWindowLCN().isEmpty());
        JsonObject written = JsonParser.parseString(parser.serialize(bitrate)).getAsJsonObject();
        assertEquals(4, written.get("snapshotCount").getAsInt());
        assertEquals(2048L, written.getAsJsonObject("windowCall").getAsJsonObject("download").get("bytesSum").getAsLong());
        assertFalse(written.has("windowLCN"));
    }

    @Test
    public void aSpeedTestPointFromTheSettingsReplacesTheBuiltInEndpointKeyByKey() {
        TestPoint testPoint = TestPoint.instance.fromJson("{\"downloadServer\":\"http://127.0.0.1:8080/\","
                + "\"pingIcmpDestination\":\"127.0.0.1\",\"downloadUrl\":\"test/download/1MB.bin\"}");

        assertEquals("http://127.0.0.1:8080/", testPoint.getBaseUrl());
        assertEquals("127.0.0.1", testPoint.getIp());
        assertEquals("test/download/1MB.bin", testPoint.getFilePath());
        assertEquals(TestPoint.DefaultTestPoint.instance.getRegion(), testPoint.getRegion());
        JsonObject written = JsonParser.parseString(testPoint.toJsonString()).getAsJsonObject();
        assertEquals("http://127.0.0.1:8080/", written.get("downloadServer").getAsString());
    }

    @Test
    public void sensorWindowSettingsKeepSensorsByTheirPlatformNames() {
        GsonSerializer parser = new GsonSerializer(SensorListWindowSettings.class);

        SensorListWindowSettings settings = (SensorListWindowSettings) parser.deserialize("{\"sensorTypeList\":"
                + "[\"android.sensor.accelerometer\",\"android.sensor.light\",\"vendor.sensor\"],\"percentileWalking\":0.9}");

        assertEquals(Arrays.asList(SensorType.ACCELEROMETER, SensorType.LIGHT, SensorType.UNKNOWN), settings.getSensorTypeList());
        assertEquals(0.9, settings.getPercentileWalking(), 0.0);
        assertEquals(60, settings.getWindowDuration());
        assertEquals(0.3, settings.getPercentileStrictStill(), 0.0);
        JsonObject written = JsonParser.parseString(parser.serialize(settings)).getAsJsonObject();
        assertEquals("android.sensor.light", written.getAsJsonArray("sensorTypeList").get(1).getAsString());
        SensorListWindowSettings noTypes = (SensorListWindowSettings) parser.deserialize("{\"percentileWalking\":0.9}");
        assertEquals(SensorListWindowSettings.Default.INSTANCE.getSensorTypeList(), noTypes.getSensorTypeList());
    }

    @Test
    public void sensorEventRecordsKeepTheirKeyFamilyAndTheirSensor() {
        List events = SensorEventInfo.COMPANION.fromJson("[{\"timestampMillis\":1700000000000,\"timezone\":\"UTC\","
                + "\"elapsedTimeMillis\":42,\"accuracy\":3,\"values\":[0.5,9.8],"
                + "\"sensor\":{\"name\":\"accel\",\"type\":1,\"typeName\":\"android.sensor.accelerometer\",\"vendor\":\"v\","
                + "\"version\":1,\"reportingMode\":0,\"power\":0.1,\"resolution\":0.01,\"maximumRange\":78.4,"
                + "\"minDelay\":5000,\"maxDelay\":200000,\"fifoMaxEventCount\":0,\"fifoReservedEventCount\":0}}]");

        SensorEventInfo event = (SensorEventInfo) events.get(0);
        assertEquals(1700000000000L, event.getDate().getMillis());
        assertEquals(SensorType.ACCELEROMETER, event.getSource().getType());
        assertEquals(Arrays.asList(0.5f, 9.8f), event.getValues());
        JsonObject written = JsonParser.parseString(SensorEventInfo.COMPANION.toJson(events)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1700000000000L, written.get("timestampMillis").getAsLong());
        assertEquals(42L, written.get("elapsedTimeMillis").getAsLong());
        assertFalse(written.has("timestamp"));
        assertEquals("accel", written.getAsJsonObject("sensor").get("name").getAsString());
        assertTrue(SensorEventInfo.COMPANION.fromJson(null).isEmpty());
    }

    @Test
    public void aSensorReadingKeepsNonFiniteValuesAndMissingFieldsReadAsZero() {
        GsonParser parser = GsonFactory.Companion.create(SingleSensorEvent.class);

        SingleSensorEvent reading = (SingleSensorEvent) parser.deserialize("{\"values\":[9.8,NaN]}");

        assertEquals(0, reading.getAccuracy());
        assertEquals(0L, reading.getTimestamp());
        assertEquals(9.8f, reading.getValues()[0], 0f);
        assertTrue(Float.isNaN(reading.getValues()[1]));
        JsonObject written = JsonParser.parseString(parser.serialize(reading)).getAsJsonObject();
        assertTrue(Double.isNaN(written.getAsJsonArray("values").get(1).getAsDouble()));
        assertEquals(0L, written.get("timestamp").getAsLong());
    }

    @Test
    public void entrySettingsReadTheirGeofencesAndAGeofenceHoldsTheLocationsWithinItsRadius() {
        GsonParser parser = GsonFactory.Companion.create(EntrySettings.class);
        GsonParser locations = GsonFactory.Companion.create(LocationReadable.class);

        EntrySettings settings = (EntrySettings) parser.deserialize("{\"cellList\":[{\"id\":42}],"
                + "\"geofenceList\":[{\"lat\":40.4168,\"long\":-3.7038,\"radius\":500}]}");

        assertEquals(42L, settings.getCellList().get(0).getId());
        assertEquals(EntrySettings.Default.INSTANCE.getGeofenceBanTime(), settings.getGeofenceBanTime());
        EntryGeofence geofence = settings.getGeofenceList().get(0);
        // About 245 m and 1.1 km north of the centre.
        assertTrue(geofence.contains((LocationReadable) locations.deserialize(
                "{\"latitude\":40.4190,\"longitude\":-3.7038,\"timestamp\":1,\"client\":\"gms\"}")));
        assertFalse(geofence.contains((LocationReadable) locations.deserialize(
                "{\"latitude\":40.4268,\"longitude\":-3.7038,\"timestamp\":1,\"client\":\"gms\"}")));
        assertEquals(JsonParser.parseString("{\"cellList\":[{\"id\":42}],\"geofenceBanTime\":0,"
                + "\"geofenceList\":[{\"lat\":40.4168,\"long\":-3.7038,\"radius\":500}]}"),
                JsonParser.parseString(parser.serialize(settings)));
    }

    @Test
    public void indoorSettingsReadTheirBaseAndSensorSectionsEachWithItsDefaults() {
        GsonParser parser = GsonFactory.Companion.create(IndoorKpiSettings.class);

        IndoorKpiSettings settings = (IndoorKpiSettings) parser.deserialize(
                "{\"base\":{\"wifiScanBanTime\":90000},\"sensor\":{\"windowDurationSeconds\":5,"
                        + "\"sensorTypeList\":[\"android.sensor.light\"]}}");

        assertEquals(90000L, settings.getKpiBase().getScanBanTime());
        assertEquals(5, settings.getSensorSettings().getWindowDuration());
        assertEquals(Arrays.asList(SensorType.LIGHT), settings.getSensorSettings().getSensorTypeList());
        // A section left out takes its defaults: the sensor section the sensor window's own.
        IndoorKpiSettings empty = (IndoorKpiSettings) parser.deserialize("{}");
        // The first commit's older reader of wifiScanBanTime gives an hour.
        assertEquals(3600000L, empty.getKpiBase().getScanBanTime());
        assertEquals(SensorListWindowSettings.Default.INSTANCE.getSensorTypeList(), empty.getSensorSettings().getSensorTypeList());
        assertEquals(90000L, JsonParser.parseString(parser.serialize(settings)).getAsJsonObject()
                .getAsJsonObject("base").get("wifiScanBanTime").getAsLong());
    }

    @Test
    public void syncAndGenerationPoliciesComeFromTheirJsonWithTheirDefaults() {
        GsonSerializer parser = new GsonSerializer(KpiSyncPolicy.class);
        KpiSyncPolicy policy = (KpiSyncPolicy) parser.deserialize(
                "{\"timeNetwork\":3600000,\"timeWifi\":900000,\"itemLimit\":50,\"collectionLimit\":-3,\"serializationMethod\":2}");

        assertEquals(3600000L, policy.getTimeNetwork());
        assertEquals(900000L, policy.getTimeWifi());
        assertEquals(SerializationMethod.AsArrayEvents, policy.getSerializationMethod());
        assertEquals(40, policy.getNeighbouringCellsLimit());
        // A collection limit that is not positive is not written, and reads back as none (0).
        JsonObject written = JsonParser.parseString(parser.serialize(policy)).getAsJsonObject();
        assertFalse(written.has("collectionLimit"));
        assertEquals(0, ((KpiSyncPolicy) parser.deserialize(written.toString())).getCollectionLimit());
        assertEquals(SerializationMethod.Unknown, ((KpiSyncPolicy) parser.deserialize(
                "{\"timeNetwork\":1,\"timeWifi\":1,\"itemLimit\":1,\"serializationMethod\":9}")).getSerializationMethod());

        GsonSerializer genParser = new GsonSerializer(KpiGenPolicy.class);
        KpiGenPolicy on = (KpiGenPolicy) genParser.deserialize("{\"enabled\":true}");
        assertFalse(on.hasGeoreferenceFilter());
        assertTrue(on.shouldGenerate(null));
        assertFalse(((KpiGenPolicy) genParser.deserialize("{\"enabled\":false,\"georeferenceFilter\":true}")).shouldGenerate(null));
    }

    @Test
    public void processAndCameraStatusRecordsKeepThePlatformCodes() {
        GsonSerializer parser = new GsonSerializer(ProcessStatusInfo.class);
        ProcessStatusInfo background = (ProcessStatusInfo) parser.deserialize("{\"appImportance\":400,\"sdkImportance\":300}");
        assertEquals(ProcessImportance.CACHED, background.getAppImportance());
        assertFalse(background.isImportant());
        ProcessStatusInfo foreground = (ProcessStatusInfo) parser.deserialize("{\"appImportance\":100,\"sdkImportance\":12}");
        assertTrue(foreground.isImportant());
        assertEquals(ProcessImportance.UNKNOWN, foreground.getSdkImportance());
        assertEquals(JsonParser.parseString("{\"appImportance\":100,\"sdkImportance\":-1}"), JsonParser.parseString(foreground.toJsonString()));

        GsonSerializer cameras = new GsonSerializer(CameraState.class);
        CameraState state = (CameraState) cameras.deserialize(
                "{\"activeList\":[{\"dir\":1,\"elapsedTime\":5000},{\"dir\":0},{\"dir\":7}]}");
        assertTrue(state.hasActiveCamera());
        assertEquals("Back,Front,Unknown", state.getKey());
        assertEquals(0L, state.getActiveList().get(1).getElapsedTime());
        assertEquals(JsonParser.parseString("{\"activeList\":[{\"dir\":1,\"elapsedTime\":5000},{\"dir\":0,\"elapsedTime\":0},{\"dir\":-1,\"elapsedTime\":0}]}"),
                JsonParser.parseString(cameras.serialize(state)));
        assertFalse(((CameraState) cameras.deserialize("{}")).hasActiveCamera());
    }

    @Test
    public void aDataConnectionKeepsThePlatformCodesAndLeavesOutEmptyLinkProperties() {
        GsonSerializer parser = new GsonSerializer(DataConnectivity.class);
        DataConnectivity wifi = (DataConnectivity) parser.deserialize("{\"transport\":1,"
                + "\"capabilities\":{\"linkDownstreamBandwidth\":30000,\"linkUpstreamBandwidth\":12000,\"capabilityList\":[12,16,99]},"
                + "\"linkProperties\":{\"interfaceName\":\"wlan0\",\"linkAddressList\":[\"192.168.1.20/24\"],\"mtu\":1500}}");

        assertEquals(TransportType.Wifi, wifi.getTransport());
        assertEquals(Arrays.asList(LinkCapability.Internet, LinkCapability.Validated, LinkCapability.Unknown),
                wifi.getCapabilities().getCapabilities());
        assertEquals(1500, wifi.getLinkProperties().getMtu());
        assertEquals("", wifi.getLinkProperties().getDomains());
        assertFalse(wifi.isEmpty());
        JsonObject written = JsonParser.parseString(wifi.toJsonString()).getAsJsonObject();
        assertEquals(JsonParser.parseString("[12,16,-1]"), written.getAsJsonObject("capabilities").get("capabilityList"));
        // Codes past the older platform's list keep their code, as the first commit's NetworkCapability has them.
        DataConnectivity cellular = (DataConnectivity) parser.deserialize(
                "{\"transport\":0,\"capabilities\":{\"capabilityList\":[12,24,28,38]}}");
        assertEquals(JsonParser.parseString("[12,24,28,38]"), JsonParser.parseString(cellular.toJsonString())
                .getAsJsonObject().getAsJsonObject("capabilities").get("capabilityList"));
        assertEquals("wlan0", written.getAsJsonObject("linkProperties").get("interfaceName").getAsString());

        // Nothing known: no transport, default capabilities, and no link properties written.
        DataConnectivity unknown = (DataConnectivity) parser.deserialize("{\"transport\":42}");
        assertTrue(unknown.isEmpty());
        assertTrue(unknown.getCapabilities().getCapabilities().isEmpty());
        assertFalse(JsonParser.parseString(parser.serialize(unknown)).getAsJsonObject().has("linkProperties"));
    }

    @Test
    public void storedAwsCredentialsAreAvailableUntilTheyExpireAndMissingOnesNever() {
        GsonSerializer parser = new GsonSerializer(AmazonCredentials.class);
        long inAnHour = System.currentTimeMillis() + 3600000L;

        AmazonCredentials stored = (AmazonCredentials) parser.deserialize(
                "{\"key\":\"AKIDLOCAL\",\"secret\":\"s3cr3t\",\"expiresAt\":" + inAnHour + "}");
        assertTrue(stored.isAvailable());
        assertEquals(JsonParser.parseString("{\"key\":\"AKIDLOCAL\",\"secret\":\"s3cr3t\",\"expiresAt\":" + inAnHour + "}"),
                JsonParser.parseString(parser.serialize(stored)));
        assertFalse(((AmazonCredentials) parser.deserialize("{\"key\":\"AKIDLOCAL\",\"secret\":\"s3cr3t\",\"expiresAt\":1000}")).isAvailable());
        // A stored key without its expiry takes the fallback's, which has long passed.
        AmazonCredentials noExpiry = (AmazonCredentials) parser.deserialize("{\"key\":\"AKIDLOCAL\"}");
        assertEquals("", noExpiry.getSecret());
        assertFalse(noExpiry.isAvailable());
    }

    @Test
    public void aStoredPingResultIsReadBackWithItsStatisticsRepliesAndExitCode() {
        GsonParser parser = GsonFactory.Companion.create(PingMetrics.class);
        String reply = "{\"packetSize\":64,\"url\":\"localhost\",\"ip\":\"::1\",\"icmpSeq\":%d,\"ttl\":64,\"time\":%s,\"truncated\":false}";
        String json = "{\"url\":\"localhost\",\"ip\":\"::1\",\"interval\":200,\"count\":2,"
                + "\"packet\":{\"transmitted\":4,\"received\":3,\"loss\":25.0,\"time\":3003},"
                + "\"latency\":{\"min\":0.5,\"max\":0.9,\"avg\":0.7,\"mDev\":0.2},"
                + "\"jitter\":{\"min\":0.1,\"max\":0.4,\"mean\":0.2},"
                + "\"ping\":[" + String.format(reply, 1, "0.5") + "," + String.format(reply, 2, "0.9") + "],"
                + "\"response\":" + String.format(reply, 1, "0.5") + ",\"exitValue\":1,\"errorMesage\":\"timeout\"}";

        PingMetrics result = (PingMetrics) parser.deserialize(json);

        // A code other than 0 and 2 is kept as it is; the error message is read under the stored key.
        assertTrue(result.getExitValue() instanceof PingExitCode.Other);
        assertEquals(Integer.valueOf(1), result.getExitValue().getCode());
        assertEquals("timeout", result.getErrorMessage());
        assertEquals(1, result.getResponse().getIcmpSeq());
        assertEquals(0.1, result.getStatistics().dataSourceDescriptors.getMin(), 0.0);
        assertEquals(0.4, result.getStatistics().dataSourceDescriptors.getMax(), 0.0);
        assertEquals(0.2, result.getStatistics().dataSourceDescriptors.getMean(), 0.0);
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(parser.serialize(result)));
        // A reply without its truncated key reads as not truncated.
        assertFalse(((PingMetrics) parser.deserialize(json.replace(",\"truncated\":false", ""))).getResponse().isTruncated());
        // Statistics need packet, latency and jitter; without replies no ping list nor response is written.
        PingMetrics bare = (PingMetrics) parser.deserialize("{\"url\":\"h\",\"ip\":\"\",\"interval\":1,\"count\":1,"
                + "\"packet\":{\"transmitted\":1,\"received\":0,\"loss\":100.0,\"time\":0},\"exitValue\":2}");
        assertEquals(null, bare.getStatistics());
        assertEquals(PingExitCode.Error.INSTANCE, bare.getExitValue());
        assertEquals(JsonParser.parseString("{\"url\":\"h\",\"ip\":\"\",\"interval\":1,\"count\":1,\"exitValue\":2}"),
                JsonParser.parseString(parser.serialize(bare)));
    }
}
