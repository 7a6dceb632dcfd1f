/*
 * Turns a LatencyHttpSyncable into a JSON object. The shared EventualDatableKpiSerializer, set up
 * only through the record's policy, writes the common KPI fields. serializeLatency then appends
 * host, origin, opinion score, test point, params and result. No per-method flag adjustment is
 * applied here. Nested values go through one Gson built lazily from LatencyHttpGsonProvider.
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

import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSyncable;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;

import java.lang.reflect.Type;

public final class LatencyHttpSyncableSerializer implements JsonSerializer {

    public static final class LatencyHttpCompanion {
        private LatencyHttpCompanion() {
        }

        public LatencyHttpCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) getSerializerLazy().getValue();
        }

        public static final Gson getGsonFrom(LatencyHttpCompanion latencyHttpCompanion) {
            return latencyHttpCompanion.getGson();
        }
    }

    public static final LatencyHttpCompanion Companion = new LatencyHttpCompanion(null);
    /**
     * Built once, on first access through LatencyHttpCompanion.getGsonFrom; Kotlin's default lazy
     * mode is synchronized.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(LatencyHttpGsonProvider.INSTANCE);
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);

    public static final Lazy getSerializerLazy() {
        return gsonLazy;
    }

    public JsonElement serializeLatency(LatencyHttpSyncable latencyHttp, Type type, JsonSerializationContext context) {
        if (latencyHttp == null) {
            return null;
        }
        JsonObject json = (JsonObject) defaultSerializer.withPolicy(latencyHttp.getSerializationPolicy()).serialize(latencyHttp, type, context);
        // A null base object is returned as it is, with nothing added.
        if (json != null) {
            String hostTestId = latencyHttp.getHostTestId();
            // An empty host id counts as absent: "" becomes null and the key is left out, while a
            // value such as "h1" is written unchanged.
            if (!(hostTestId.length() > 0)) {
                hostTestId = null;
            }
            if (hostTestId != null) {
                json.addProperty("hostTestId", hostTestId);
            }
            // origin is written as the integer value of the record's origin.
            json.addProperty("origin", Integer.valueOf(latencyHttp.getOrigin().getValue()));
            OpinionScore opinionScore = latencyHttp.getOpinionScore();
            // opinionScore is optional and left out when null.
            if (opinionScore != null) {
                json.add("opinionScore", LatencyHttpCompanion.getGsonFrom(Companion).toJsonTree(opinionScore, OpinionScore.class));
            }
            // testPoint, params and result are added on every call, whatever their value.
            json.add("testPoint", LatencyHttpCompanion.getGsonFrom(Companion).toJsonTree(latencyHttp.getTestPoint(), LatencyHttpTestPoint.class));
            json.add("params", LatencyHttpCompanion.getGsonFrom(Companion).toJsonTree(latencyHttp.getParams(), LatencyHttpParams.class));
            json.add("result", LatencyHttpCompanion.getGsonFrom(Companion).toJsonTree(latencyHttp.getLatencyHttpInfo(), LatencyHttpInfo.class));
        }
        return json;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        return serializeLatency((LatencyHttpSyncable) src, type, context);
    }
}
