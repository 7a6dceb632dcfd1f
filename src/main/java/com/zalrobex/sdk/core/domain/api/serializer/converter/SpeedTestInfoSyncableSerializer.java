/*
 * Converts a SpeedTestSyncable into a JSON object for Gson. A shared EventualDatableKpiSerializer,
 * adjusted by the item's serialization policy, writes the common fields. This class then adds test
 * identity, origin, test point and config, plus whichever of the ping, HTTP latency, download and
 * upload results the speed test holds. Nested objects go through a Gson built once from
 * SpeedTestInfoClassesProvider and reached through the Companion, not through the Gson context
 * passed in.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingMetrics;
import unnamed.Settings2;
import com.zalrobex.weplansdk.SpeedTestSyncable;

import java.lang.reflect.Type;

public final class SpeedTestInfoSyncableSerializer implements JsonSerializer {

    public static final SpeedTestInfoSerializerCompanion Companion = new SpeedTestInfoSerializerCompanion(null);
    /**
     * Static and not changed in this file; per-item settings come from withPolicy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    /**
     * The Gson is built on first getValue and reused afterwards; Kotlin's default lazy mode
     * synchronizes that build.
     */
    private static final Lazy lazyClasses = LazyKt.lazy(SpeedTestInfoClassesProvider.INSTANCE);

    public JsonElement serializeSpeedTestInfo(SpeedTestSyncable throughputInfo, Type type, JsonSerializationContext jsonSer) {
        // A null item serializes to null instead of failing.
        if (throughputInfo == null) {
            return null;
        }
        // Base fields are written first. If the base serializer yields null, the item produces
        // null and nothing below runs.
        JsonObject data = (JsonObject) defaultSerializer.withPolicy(throughputInfo.getSerializationPolicy()).serialize(throughputInfo, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = throughputInfo.getHostTestId();
        // An empty host test id is left out; a non-empty one is copied as it is.
        if (hostTestId.length() > 0) {
            data.addProperty("hostTestId", hostTestId);
        }
        // getOrigin is read without a null check.
        data.addProperty("origin", throughputInfo.getOrigin().getValue());
        // The opinion score is optional and is added only when present.
        OpinionScore opinionScore = throughputInfo.getOpinionScore();
        if (opinionScore != null) {
            data.add("opinionScore", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(opinionScore, OpinionScore.class));
        }
        // testPoint and config are written unconditionally, with TestPoint and Settings2 as the
        // declared types. A null value becomes JSON null.
        data.add("testPoint", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(throughputInfo.getTestPoint(), TestPoint.class));
        data.add("config", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(throughputInfo.getConfig(), Settings2.class));
        // getSpeedTest is called again for each result below. Each of the four results is optional
        // and adds its key only when non-null. For example, a test with a download but no upload
        // yields a download key and no upload key.
        PingMetrics pingIcmpInfo = throughputInfo.getSpeedTest().getPingIcmpInfo();
        if (pingIcmpInfo != null) {
            data.add("ping", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(pingIcmpInfo, PingMetrics.class));
        }
        // HTTP latency appears under latencyHttp, separate from the ICMP ping under ping.
        LatencyHttpInfo latencyHttpInfo = throughputInfo.getSpeedTest().getLatencyHttpInfo();
        if (latencyHttpInfo != null) {
            data.add("latencyHttp", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(latencyHttpInfo, LatencyHttpInfo.class));
        }
        DownloadSpeedTestStreamResult downloadResult = throughputInfo.getSpeedTest().getDownloadResult();
        if (downloadResult != null) {
            data.add("download", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(downloadResult, DownloadSpeedTestStreamResult.class));
        }
        UploadSpeedTestStreamResult uploadResult = throughputInfo.getSpeedTest().getUploadResult();
        if (uploadResult != null) {
            data.add("upload", SpeedTestInfoSerializerCompanion.fromCompanion(Companion).toJsonTree(uploadResult, UploadSpeedTestStreamResult.class));
        }
        // Keys follow insertion order: base fields, then hostTestId, origin, opinionScore,
        // testPoint, config, ping, latencyHttp, download, upload.
        return data;
    }

    @Override
    public JsonElement serialize(Object throughputInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException for anything that is not a SpeedTestSyncable.
        return serializeSpeedTestInfo((SpeedTestSyncable) throughputInfo, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    /**
     * Stateless; it exists so callers can reach the shared Gson through fromCompanion.
     */
    public static final class SpeedTestInfoSerializerCompanion {
        private SpeedTestInfoSerializerCompanion() {

        }

        public SpeedTestInfoSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The first call builds the Gson through SpeedTestInfoClassesProvider; later calls return
         * the same instance.
         */
        private final Gson getSerializer() {
            Lazy classes = SpeedTestInfoSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(SpeedTestInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
