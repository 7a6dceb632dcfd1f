/*
 * Resolves a KpiType to the KpiSerializerEntry that pairs a record class with the Gson
 * JsonSerializer that writes it, and callers reach it through the single instance in INSTANCE.
 * getSerializer compares its argument with each KpiType singleton in turn using
 * Intrinsics.areEqual and returns the static entry of the first match. The entry fields are final
 * and assigned while the class initializes, so a lookup allocates nothing. A type that matches
 * none of the fourteen branches reaches SdkAssertions.noWhenBranchMatched and then gets null.
 */
package com.zalrobex.sdk.core.domain.api.serializer;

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
import com.zalrobex.weplansdk.LocationGroup;
import com.zalrobex.weplansdk.PhoneCallSyncable;
import com.zalrobex.weplansdk.PingSyncable;
import com.zalrobex.weplansdk.SpeedTestSyncable;
import com.zalrobex.weplansdk.TraceRouteSyncable;
import com.zalrobex.weplansdk.VideoSyncable;
import com.zalrobex.weplansdk.WebSyncable;
import com.zalrobex.weplansdk.WifiScanSnapshot;
import com.zalrobex.weplansdk.YoutubeSyncable;

import unnamed.SdkAssertions;

/**
 * Cut copy (the whole first-commit file waits in src/pending): the entries whose records the
 * built KPI record sync reads from its stores (KpiRecordSync). The files' SpeedTestInfoSyncable,
 * VideoInfoSyncable, WebInfoSyncable, ScanWifiSyncable, LocationGroupSyncable and PingInfoSyncable are
 * the built SpeedTestSyncable, VideoSyncable, WebSyncable, WifiScanSnapshot, LocationGroup and PingSyncable.
 *
 * Maps each KPI type to the entry that pairs its syncable class with its converter. Every entry is
 * a static field built once, so all lookups for a type share one entry and one converter instance.
 */
public final class CustomKpiSerializerProvider implements KpiSerializerProvider {

    /**
     * Java runs static initializers in textual order, so this instance is created before the entry
     * fields below are assigned. That works only because the constructor reads no entry; a
     * constructor that read one would see null.
     */
    public static final CustomKpiSerializerProvider INSTANCE = new CustomKpiSerializerProvider();

    /**
     * Private, so INSTANCE is the only provider; the class keeps no instance state, so there is
     * nothing to set up.
     */
    private CustomKpiSerializerProvider() {
    }

    /**
     * Each entry names the class its converter will be handed. GlobalThroughputSyncableSerializer,
     * IndoorDataSyncableSerializer and LatencyHttpSyncableSerializer cast their input straight to
     * their own record type. An entry whose class disagrees with its converter therefore fails
     * with ClassCastException when a record is serialized, not when the entry is built.
     */
    private static final KpiSerializerEntry cellDataSerializer = new KpiSerializerEntry(CellDataSyncable.class, new CellDataSyncableSerializer());
    private static final KpiSerializerEntry globalThroughputSerializer = new KpiSerializerEntry(GlobalThroughputSyncable.class, new GlobalThroughputSyncableSerializer());
    private static final KpiSerializerEntry indoorDataSerializer = new KpiSerializerEntry(IndoorDataSyncable.class, new IndoorDataSyncableSerializer());
    private static final KpiSerializerEntry latencyHttpSerializer = new KpiSerializerEntry(LatencyHttpSyncable.class, new LatencyHttpSyncableSerializer());
    private static final KpiSerializerEntry locationGroupSerializer = new KpiSerializerEntry(LocationGroup.class, new LocationGroupSyncableSerializer());
    private static final KpiSerializerEntry locationCellSerializer = new KpiSerializerEntry(LatestLocationCell.class, new LocationCellSyncableSerializer());
    private static final KpiSerializerEntry phoneCallSerializer = new KpiSerializerEntry(PhoneCallSyncable.class, new PhoneCallSyncableSerializer());
    private static final KpiSerializerEntry pingInfoSerializer = new KpiSerializerEntry(PingSyncable.class, new PingInfoSyncableSerializer());
    private static final KpiSerializerEntry scanWifiSerializer = new KpiSerializerEntry(WifiScanSnapshot.class, new ScanWifiSyncableSerializer());
    private static final KpiSerializerEntry speedTestInfoSerializer = new KpiSerializerEntry(SpeedTestSyncable.class, new SpeedTestInfoSyncableSerializer());
    private static final KpiSerializerEntry traceRouteSerializer = new KpiSerializerEntry(TraceRouteSyncable.class, new TraceRouteSyncableSerializer());
    private static final KpiSerializerEntry videoInfoSerializer = new KpiSerializerEntry(VideoSyncable.class, new VideoInfoSyncableSerializer());
    private static final KpiSerializerEntry webInfoSerializer = new KpiSerializerEntry(WebSyncable.class, new WebInfoSyncableSerializer());
    private static final KpiSerializerEntry youtubeSerializer = new KpiSerializerEntry(YoutubeSyncable.class, new YoutubeSyncableSerializer());

    /**
     * Walks the branches top to bottom and returns at the first KpiType equal to the argument,
     * always one of the fields above. Adding a KpiType needs both a new entry field and a new
     * branch here; without the branch the new type reaches the fallback at the end.
     */
    @Override
    public KpiSerializerEntry getSerializer(KpiType kpiType) {

        // Intrinsics.areEqual accepts null without throwing, so a null kpiType fails every
        // comparison and ends at the fallback.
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
        }

        // Reached for null and for any KpiType not equal to one of the fourteen singletons tested
        // above.
        SdkAssertions.noWhenBranchMatched();
        // If the assertion call returns normally, the caller receives null and has to handle the
        // missing entry itself.
        return null;
    }
}
