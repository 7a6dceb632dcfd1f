/*
 * Gson serializer that turns a SessionContract into a JSON object. An AdInfoSerializer, configured
 * from the session's settings and content descriptor, builds the base object. For one descriptor
 * case the adapter then adds cell, network and battery data. For every accepted case it adds
 * screen usage, ringer mode, up to 50 sorted Wi-Fi scan entries and the sensor events. All nested
 * values go through one lazily created Gson shared by every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class DeviceSnapshotAdapter implements JsonSerializer {

    /**
     * Built on the first getValue and reused by every serialize call for the nested trees.
     */
    public static final LazyValue2 gsonLazy = new LazyValue2(new IntArgFactory(21));

    /**
     * Each call configures its own serializer built the same way, so calls may overlap.
     */
    public static final AdInfoSerializer cellularState = new AdInfoSerializer(-1);

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext jsonContext) {
        // A null source yields null.
        SessionContract sessionContract = (SessionContract) src;
        if (sessionContract == null) {
            return null;
        }
        SettingsSource settings = sessionContract.getSettings();
        // A fresh serializer for each call, so options set on it never carry over between
        // sessions.
        AdInfoSerializer adInfoSerializer = new AdInfoSerializer(-1);
        // Each getClass call here throws NullPointerException if its value is null.
        adInfoSerializer.getClass();
        settings.getClass();
        adInfoSerializer.neighbourCellFilter = settings;
        // Case 1 turns cell data and screen status off, 2 turns both on, 3 keeps what the
        // constructor set; any other case logs an encoding error and returns null.
        int mode = EnumSwitchMaps3.$SwitchMap$unnamed$ContentDescriptor[sessionContract.getSettings().getContentDescriptor().ordinal()];
        if (mode == 1) {
            adInfoSerializer.includeCellData = false;
            adInfoSerializer.includeScreenStatus = false;
        } else if (mode == 2) {
            adInfoSerializer.includeCellData = true;
            adInfoSerializer.includeScreenStatus = true;
        } else if (mode != 3) {
            Logger2.throwEncodingError();
            return null;
        }
        // A null base object makes the whole result null.
        JsonObject jsonObject = adInfoSerializer.toJsonObject(sessionContract);
        if (jsonObject == null) {
            return null;
        }
        // The descriptor is mapped again through the same table. Case 1 adds the extra device
        // blocks, cases 2 and 3 add nothing here, and any other case logs the error and returns
        // null.
        int dataMode = EnumSwitchMaps3.$SwitchMap$unnamed$ContentDescriptor[sessionContract.getSettings().getContentDescriptor().ordinal()];
        if (dataMode == 1) {
            ContentSource2 contentSource = sessionContract.getContentSource();
            // cellData is added only when both the content source and its secondary cell identity
            // exist. The location is passed along as it is.
            if (contentSource != null) {
                CellIdentity2 cellIdentity = contentSource.getSecondary();
                if (cellIdentity != null) {
                    LocationData location = sessionContract.getLocation();
                    CellLocationPair from = new CellLocationPair(cellIdentity, location);
                    jsonObject.add("cellData", ((Gson) gsonLazy.getValue()).toJsonTree(from, CellDataModel.class));
                }
            }
            jsonObject.addProperty("networkType", sessionContract.getNetworkState().networkType);
            jsonObject.addProperty("coverageType", sessionContract.getNetworkState().coverageType.type);
            jsonObject.add("batteryInfo", ((Gson) gsonLazy.getValue()).toJsonTree(sessionContract.getBatteryInfo(), RequestFilter.class));
        } else if (dataMode != 2 && dataMode != 3) {
            Logger2.throwEncodingError();
            return null;
        }
        jsonObject.add("screenUsageInfo", ((Gson) gsonLazy.getValue()).toJsonTree(sessionContract.getScreenUsage(), ScreenUsageInfo.class));
        jsonObject.addProperty("ringerMode", sessionContract.getAudioState().ringerMode);
        Gson mapper = (Gson) gsonLazy.getValue();
        // Sorts the scan results with SortComparator(8), keeps the first 50 and wraps each in a
        // WifiScanEntry. The list's starting capacity comes from CollectionSizes.sizeOrDefault,
        // with 10 as the fallback.
        Iterable scanResults = CollectionsKt.take(CollectionsKt.sortedWith(sessionContract.getScanResults(), new SortComparator(8)), 50);
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(scanResults, 10));
        for (ScanResultInfo scanResultInfo : (Iterable<ScanResultInfo>) scanResults) {
            list.add(new WifiScanEntry(scanResultInfo));
        }
        // The TypeToken gives Gson the element type, so each entry is written through its field
        // annotations.
        jsonObject.add("scanWifiList", mapper.toJsonTree(list, new TypeToken<List<WifiScanEntry>>() {}.getType()));
        Gson mapper2 = (Gson) gsonLazy.getValue();
        List sensorEvents = sessionContract.getSensorEvents();
        jsonObject.add("sensorEventList", mapper2.toJsonTree(sensorEvents, new TypeToken<List<SensorEventRecord>>() {}.getType()));
        return jsonObject;
    }

    /**
     * Flat copy of the scan-result values that get written to JSON. The JsonField names set the
     * keys, so the field channelWidht appears in the output as channelWidth.
     */
    public static final class WifiScanEntry {
        @JsonField("frequency")
        @SerializationOptions
        private final int frequency;
        @JsonField("centerFrequency")
        @SerializationOptions
        private final Integer centerFrequency;
        @JsonField("rssi")
        @SerializationOptions
        private final int rssi;
        @JsonField("channelWidth")
        @SerializationOptions
        private final String channelWidht;
        @JsonField("elapsedTime")
        @SerializationOptions
        private final long elapsedTime;

        public WifiScanEntry(ScanResultInfo scanResultInfo) {
            scanResultInfo.getClass();
            this.frequency = scanResultInfo.getFrequency();
            this.centerFrequency = scanResultInfo.getCenterFrequency();
            this.rssi = scanResultInfo.getRssi();
            // Only the width's label is kept.
            this.channelWidht = scanResultInfo.getChannelWidth().label;
            this.elapsedTime = scanResultInfo.getElapsedTime();
        }
    }
}
