/*
 * Resolves a KpiType to a KpiSerializerEntry, the pair of a record class and the Gson
 * JsonSerializer that writes it, and callers reach it through the single INSTANCE. getSerializer
 * first tests the argument against fourteen KpiType singletons with Intrinsics.areEqual. It then
 * accepts any KpiType.Generic by its type and returns the matching static entry. The fifteen
 * entries are final static fields created once when the class initializes, so every lookup for a
 * type returns the same entry and converter objects. An argument that matches nothing reaches
 * qv9.a() and then gets null.
 */
package com.zalrobex.sdk.core.domain.api.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.jvm.internal.Intrinsics;

import com.zalrobex.sdk.core.domain.api.serializer.converter.CellDataSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.GlobalThroughputSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.IndoorDataSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.LatencyHttpSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.LocationCellSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.LocationGroupSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.PhoneCallSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.PingInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.ScanWifiSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.SpeedTestInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.TraceRouteSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.VideoInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.WebInfoSyncableSerializer;
import com.zalrobex.sdk.core.domain.api.serializer.converter.YoutubeSyncableSerializer;
import com.zalrobex.weplansdk.CellDataSyncable;
import com.zalrobex.weplansdk.GlobalThroughputSyncable;
import com.zalrobex.weplansdk.IndoorDataSyncable;
import com.zalrobex.weplansdk.KpiSerializerEntry;
import com.zalrobex.weplansdk.KpiSerializerProvider;
import com.zalrobex.weplansdk.KpiType;
import com.zalrobex.weplansdk.LatencyHttpSyncable;
import com.zalrobex.weplansdk.LatestLocationCell;
import com.zalrobex.weplansdk.LocationGroupSyncable;
import com.zalrobex.weplansdk.PhoneCallSyncable;
import com.zalrobex.weplansdk.PingInfoSyncable;
import com.zalrobex.weplansdk.ScanWifiSyncable;
import com.zalrobex.weplansdk.SdkEventInfo;
import com.zalrobex.weplansdk.SpeedTestInfoSyncable;
import com.zalrobex.weplansdk.TraceRouteSyncable;
import com.zalrobex.weplansdk.VideoInfoSyncable;
import com.zalrobex.weplansdk.WebInfoSyncable;
import com.zalrobex.weplansdk.YoutubeSyncable;

import java.lang.reflect.Type;

import unnamed.qv9;

/**
 * Keeps no state beyond its static entries; the private constructor leaves INSTANCE as the only
 * way to obtain it.
 */
public final class CustomKpiSerializerProvider implements KpiSerializerProvider {

    /**
     * Static initializers run in textual order, so this instance exists before any entry below is
     * assigned. The empty constructor makes that harmless; a constructor that read an entry would
     * see null.
     */
    public static final CustomKpiSerializerProvider INSTANCE = new CustomKpiSerializerProvider();

    private CustomKpiSerializerProvider() {
    }

    /**
     * Each entry names the class its converter is handed. GlobalThroughputSyncableSerializer,
     * IndoorDataSyncableSerializer and LatencyHttpSyncableSerializer cast their input to their own
     * record type, so the class and converter in one entry must agree or serialization fails with
     * ClassCastException.
     */
    private static final KpiSerializerEntry cellDataSerializer = new KpiSerializerEntry(CellDataSyncable.class, new CellDataSyncableSerializer());
    private static final KpiSerializerEntry globalThroughputSerializer = new KpiSerializerEntry(GlobalThroughputSyncable.class, new GlobalThroughputSyncableSerializer());
    private static final KpiSerializerEntry indoorDataSerializer = new KpiSerializerEntry(IndoorDataSyncable.class, new IndoorDataSyncableSerializer());
    private static final KpiSerializerEntry latencyHttpSerializer = new KpiSerializerEntry(LatencyHttpSyncable.class, new LatencyHttpSyncableSerializer());
    private static final KpiSerializerEntry locationGroupSerializer = new KpiSerializerEntry(LocationGroupSyncable.class, new LocationGroupSyncableSerializer());
    private static final KpiSerializerEntry locationCellSerializer = new KpiSerializerEntry(LatestLocationCell.class, new LocationCellSyncableSerializer());
    private static final KpiSerializerEntry phoneCallSerializer = new KpiSerializerEntry(PhoneCallSyncable.class, new PhoneCallSyncableSerializer());
    private static final KpiSerializerEntry pingInfoSerializer = new KpiSerializerEntry(PingInfoSyncable.class, new PingInfoSyncableSerializer());
    private static final KpiSerializerEntry scanWifiSerializer = new KpiSerializerEntry(ScanWifiSyncable.class, new ScanWifiSyncableSerializer());
    private static final KpiSerializerEntry speedTestInfoSerializer = new KpiSerializerEntry(SpeedTestInfoSyncable.class, new SpeedTestInfoSyncableSerializer());
    private static final KpiSerializerEntry traceRouteSerializer = new KpiSerializerEntry(TraceRouteSyncable.class, new TraceRouteSyncableSerializer());
    private static final KpiSerializerEntry videoInfoSerializer = new KpiSerializerEntry(VideoInfoSyncable.class, new VideoInfoSyncableSerializer());
    private static final KpiSerializerEntry webInfoSerializer = new KpiSerializerEntry(WebInfoSyncable.class, new WebInfoSyncableSerializer());
    private static final KpiSerializerEntry youtubeSerializer = new KpiSerializerEntry(YoutubeSyncable.class, new YoutubeSyncableSerializer());
    /**
     * Serves every KpiType.Generic; the anonymous serializer casts its input to SdkEventInfo
     * before passing it to serializeEvent.
     */
    private static final KpiSerializerEntry sdkEventInfoSerializer = new KpiSerializerEntry(SdkEventInfo.class, new JsonSerializer() {
        public JsonElement serializeEvent(SdkEventInfo sdkEventInfo, Type type, JsonSerializationContext context) {
            return null;
        }

        @Override
        public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
            return serializeEvent((SdkEventInfo) obj, type, context);
        }
    });

    /**
     * Checks the branches top to bottom and returns at the first match, always one of the fields
     * above. A new KpiType needs both an entry and a branch; without a branch it reaches the
     * fallback.
     */
    @Override
    public KpiSerializerEntry getSerializer(KpiType kpiType) {

        // Intrinsics.areEqual accepts null, so a null kpiType matches no singleton, fails the
        // instanceof test as well, and ends at the fallback.
        if (Intrinsics.areEqual(kpiType, KpiType.CellData.INSTANCE)) {
            return cellDataSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.GlobalThroughput.INSTANCE)) {
            return globalThroughputSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.IndoorData.INSTANCE)) {
            return indoorDataSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.LatencyHttp.INSTANCE)) {
            return latencyHttpSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.LocationGroup.INSTANCE)) {
            return locationGroupSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.LocationCell.INSTANCE)) {
            return locationCellSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.PhoneCall.INSTANCE)) {
            return phoneCallSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.PingInfo.INSTANCE)) {
            return pingInfoSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.ScanWifi.INSTANCE)) {
            return scanWifiSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.VideoInfo.INSTANCE)) {
            return videoInfoSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.WebInfo.INSTANCE)) {
            return webInfoSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.SpeedTest.INSTANCE)) {
            return speedTestInfoSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.TraceRoute.INSTANCE)) {
            return traceRouteSerializer;
        } else if (Intrinsics.areEqual(kpiType, KpiType.Youtube.INSTANCE)) {
            return youtubeSerializer;
        } else if (kpiType instanceof KpiType.Generic) {
            return sdkEventInfoSerializer;
        }

        // Reached only by null or by a KpiType that equals none of the fourteen singletons and is
        // not a Generic.
        qv9.a();
        // If qv9.a() returns, the caller receives null and has to cope with having no entry.
        return null;
    }
}
