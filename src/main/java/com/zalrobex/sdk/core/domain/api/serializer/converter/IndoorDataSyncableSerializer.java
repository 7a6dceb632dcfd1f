/*
 * Turns an IndoorDataSyncable into a JSON object. A shared EventualDatableKpiSerializer, adjusted
 * by the record's policy and by applyPolicy, writes the common KPI fields, and serializeIndoor
 * appends the indoor-specific ones. For AsArrayEvents it also writes networkType, coverageType,
 * batteryInfo and possibly cellData itself, because applyPolicy turned the base serializer's cell
 * and network output off. Records of any method also get screenUsageInfo, ringerMode, up to 50
 * Wi-Fi scans and the current sensor events. Scans are sorted by WifiScanComparator, trimmed and
 * copied into ScanWifiItem objects before one lazily built Gson writes them.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.CellDataFactory;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.IndoorDataSyncable;
import com.zalrobex.weplansdk.ScreenUsageInfo;
import com.zalrobex.weplansdk.SerializationMethod;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IndoorDataSyncableSerializer implements JsonSerializer {

    public static final class IndoorDataCompanion {

        private IndoorDataCompanion() {
        }

        public IndoorDataCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) getSerializerLazy().getValue();
        }

        public static final Gson getGsonFrom(IndoorDataCompanion indoorDataCompanion) {
            return indoorDataCompanion.getGson();
        }
    }

    public static final IndoorDataCompanion Companion = new IndoorDataCompanion(null);
    /**
     * Built on first use through IndoorDataGsonProvider; Kotlin's default lazy mode is
     * synchronized, so the Gson is built once even under concurrent first use.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(IndoorDataGsonProvider.INSTANCE);
    /**
     * Every call starts from this shared instance through withPolicy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);

    /**
     * One Wi-Fi scan entry as it appears in scanWifiList. Its values are copied from the scan when
     * the entry is built; the scan holds no center frequency, so centerFrequency stays null.
     */
    public static final class ScanWifiItem {

        @Expose
        @SerializedName("frequency")
        private final int frequency;

        @Expose
        @SerializedName("centerFrequency")
        private final Integer centerFrequency;
        @Expose
        @SerializedName("rssi")
        private final int rssi;
        @Expose
        @SerializedName("channelWidth")
        private final String channelWidht;
        @Expose
        @SerializedName("elapsedTime")
        private final long elapsedTime;
        /**
         * transient makes Gson skip the source scan, so only the copied values are written.
         */
        private final transient ScanWifiData scanWifiData;

        public ScanWifiItem(ScanWifiData scanWifiData) {
            this.scanWifiData = scanWifiData;
            this.frequency = scanWifiData.getFrequency();
            this.centerFrequency = null;
            this.rssi = scanWifiData.getRssi();
            // A present width is stored through String.valueOf; a missing one stays null.
            this.channelWidht = scanWifiData.getChannelWidth() == null ? null : String.valueOf(scanWifiData.getChannelWidth());
            this.elapsedTime = scanWifiData.getTimestamp();
        }
    }

    /**
     * Touches only the cell-data and network flags; the location flag keeps whatever withPolicy
     * gave it. Methods other than AsArrayEvents and AsBatch change nothing. The instance is
     * mutated and returned, not copied.
     */
    private final EventualDatableKpiSerializer applyPolicy(EventualDatableKpiSerializer eventualDatableKpiSerializer, SerializationMethod mode) {
        switch (mode) {
            case AsArrayEvents:
                eventualDatableKpiSerializer.setCellDataIncluded(false);
                eventualDatableKpiSerializer.setNetworkIncluded(false);
                break;
            case AsBatch:
                eventualDatableKpiSerializer.setCellDataIncluded(true);
                eventualDatableKpiSerializer.setNetworkIncluded(true);
                break;
            default:
                break;
        }
        return eventualDatableKpiSerializer;
    }

    // Uses a limit of 50 when bit 0 of the mask marks the limit as omitted
    public static List sortedScanWifi$default(IndoorDataSyncableSerializer indoorDataSyncableSerializer, List list, int limit, int mask, Object marker) {
        // Any limit passed together with mask bit 0 is ignored. serializeIndoor passes 0 with mask
        // 1, so its effective limit is 50.
        if ((mask & 1) != 0) {
            limit = 50;
        }
        return indoorDataSyncableSerializer.sortedScanWifi(list, limit);
    }

    private final List sortedScanWifi(List list, int limit) {
        // Sorts a new list ascending by scan timestamp, then keeps the first limit entries, so the
        // oldest scans survive. With 80 scans and limit 50, the 50 earliest are kept and the 30
        // newest dropped. A shorter list is returned whole, and Kotlin's take throws
        // IllegalArgumentException for a negative limit.
        return CollectionsKt.take(CollectionsKt.sortedWith(list, new WifiScanComparator()), limit);
    }

    public static final Lazy getSerializerLazy() {
        return gsonLazy;
    }

    public JsonElement serializeIndoor(IndoorDataSyncable indoorData, Type type, JsonSerializationContext context) {
        if (indoorData == null) {
            return null;
        }
        // The cast assumes the base serializer produces a JsonObject; a null result is returned
        // unchanged just below.
        JsonObject json = (JsonObject) applyPolicy(defaultSerializer.withPolicy(indoorData.getSerializationPolicy()), indoorData.getSerializationPolicy().getSerializationMethod()).serialize(indoorData, type, context);
        if (json == null) {
            return null;
        }
        switch (indoorData.getSerializationPolicy().getSerializationMethod()) {
            case AsArrayEvents: {
                CellEnvironment cellEnvironment = indoorData.getCellEnvironment();
                // Any step here can be null. cellData is written only when an environment, a
                // primary cell and a resulting CellData all exist.
                if (cellEnvironment != null) {
                    Cell primaryCell = cellEnvironment.getPrimaryCell();
                    if (primaryCell != null) {
                        CellData cellData = CellDataFactory.create(primaryCell, indoorData.getLocation());
                        if (cellData != null) {
                            json.add("cellData", IndoorDataCompanion.getGsonFrom(Companion).toJsonTree(cellData, CellData.class));
                        }
                    }
                }
                json.addProperty("networkType", indoorData.getNetwork().getValue());
                json.addProperty("coverageType", indoorData.getNetwork().getCoverage().code);
                // batteryInfo is written only here, alongside the network fields the base
                // serializer was told to skip for this method.
                json.add("batteryInfo", IndoorDataCompanion.getGsonFrom(Companion).toJsonTree(indoorData.getBatteryInfo(), BatteryInfo.class));
                break;
            }
            default:
                break;
        }
        json.add("screenUsageInfo", IndoorDataCompanion.getGsonFrom(Companion).toJsonTree(indoorData.getScreenUsageInfo(), ScreenUsageInfo.class));
        json.addProperty("ringerMode", indoorData.getRingerMode().getValue());

        // The sorted, trimmed scans are copied one by one into ScanWifiItem, so only its annotated
        // fields reach the JSON.
        Iterable<ScanWifiData> scanWifiList = sortedScanWifi$default(this, indoorData.getScanWifiList(), 0, 1, null);
        // collectionSizeOrDefault presizes the list to the scan count and falls back to 10 only
        // for an iterable that is not a Collection.
        ArrayList scanWifiItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(scanWifiList, 10));
        for (ScanWifiData scanWifiData : scanWifiList) {
            scanWifiItems.add(new ScanWifiItem(scanWifiData));
        }

        // The TypeToken keeps the element type, so Gson writes each entry by ScanWifiItem's
        // fields; an empty scan list yields an empty JSON array.
        json.add("scanWifiList", IndoorDataCompanion.getGsonFrom(Companion).toJsonTree(scanWifiItems, new TypeToken<List<? extends ScanWifiItem>>() {
        }.getType()));
        json.add("sensorEventList", IndoorDataCompanion.getGsonFrom(Companion).toJsonTree(indoorData.getCurrentSensorStatus(), new TypeToken<Set<? extends SensorEventInfo>>() {
        }.getType()));
        return json;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        return serializeIndoor((IndoorDataSyncable) src, type, context);
    }
}
