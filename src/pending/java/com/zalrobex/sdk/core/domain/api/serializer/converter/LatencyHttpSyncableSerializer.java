package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSyncable;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.bz3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Serializes an HTTP latency KPI on top of the dated base serializer. No extra mode policy is
 * applied here, so the policy alone decides the base fields.
 */
public final class LatencyHttpSyncableSerializer implements bz3 {

    public static final class LatencyHttpCompanion {
        private LatencyHttpCompanion() {
        }

        public LatencyHttpCompanion(b02 constructorMarker) {
            this();
        }

        private final ya3 getGson() {
            return (ya3) getSerializerLazy().getValue();
        }

        public static final ya3 getGsonFrom(LatencyHttpCompanion latencyHttpCompanion) {
            return latencyHttpCompanion.getGson();
        }
    }

    public static final LatencyHttpCompanion Companion = new LatencyHttpCompanion(null);
    private static final r54 gsonLazy = b64.a(LatencyHttpGsonProvider.INSTANCE);
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);

    public static final r54 getSerializerLazy() {
        return gsonLazy;
    }

    public zx3 serializeLatency(LatencyHttpSyncable latencyHttp, Type type, az3 context) {
        if (latencyHttp == null) {
            return null;
        }
        ry3 json = (ry3) defaultSerializer.withPolicy(latencyHttp.getSerializationPolicy()).serialize(latencyHttp, type, context);
        // When the base writes nothing, no latency fields are added and null is returned.
        if (json != null) {
            String hostTestId = latencyHttp.getHostTestId();
            // An empty hostTestId is turned into null, so the key is left out entirely.
            if (!(hostTestId.length() > 0)) {
                hostTestId = null;
            }
            if (hostTestId != null) {
                json.z("hostTestId", hostTestId);
            }
            // origin is written as its integer value.
            json.y("origin", Integer.valueOf(latencyHttp.getOrigin().getValue()));
            OpinionScore opinionScore = latencyHttp.getOpinionScore();
            // opinionScore is optional, but testPoint, params and result are always written once
            // the base has produced an object.
            if (opinionScore != null) {
                json.v("opinionScore", LatencyHttpCompanion.getGsonFrom(Companion).C(opinionScore, OpinionScore.class));
            }
            json.v("testPoint", LatencyHttpCompanion.getGsonFrom(Companion).C(latencyHttp.getTestPoint(), LatencyHttpTestPoint.class));
            json.v("params", LatencyHttpCompanion.getGsonFrom(Companion).C(latencyHttp.getParams(), LatencyHttpParams.class));
            json.v("result", LatencyHttpCompanion.getGsonFrom(Companion).C(latencyHttp.getLatencyHttpInfo(), LatencyHttpInfo.class));
        }
        return json;
    }

    @Override
    public zx3 serialize(Object obj, Type type, az3 context) {
        return serializeLatency((LatencyHttpSyncable) obj, type, context);
    }
}
