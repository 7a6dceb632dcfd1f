/*
 * Converts a TraceRouteSyncable into a JSON object. A shared EventualDatableKpiSerializer,
 * adjusted by the item's serialization policy, writes the common fields. Then hostTestId, origin,
 * opinion score, destination and params are added, followed by result, error and analysis when
 * present. Nested objects are written by a Gson that the Companion builds once from
 * TraceRouteClassesProvider.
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

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.TraceRouteSyncable;

import java.lang.reflect.Type;

public final class TraceRouteSyncableSerializer implements JsonSerializer {

    public static final TraceRouteSerializerCompanion Companion = new TraceRouteSerializerCompanion(null);
    /**
     * Static and shared by all calls; the policy is applied per item through withPolicy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    /**
     * The Gson is built on first getValue rather than at class load.
     */
    private static final Lazy lazyClasses = LazyKt.lazy(TraceRouteClassesProvider.INSTANCE);

    public JsonElement serializeTraceRoute(TraceRouteSyncable traceRoute, Type type, JsonSerializationContext jsonSer) {
        // Null in gives null out.
        if (traceRoute == null) {
            return null;
        }
        // If the base serializer gives null, the item yields null and no traceroute fields are
        // added.
        JsonObject data = (JsonObject) defaultSerializer.withPolicy(traceRoute.getSerializationPolicy()).serialize(traceRoute, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = traceRoute.getHostTestId();
        // An empty host test id produces no key.
        if (hostTestId.length() > 0) {
            data.addProperty("hostTestId", hostTestId);
        }
        // Origin is read without a null check.
        data.addProperty("origin", traceRoute.getOrigin().getValue());
        OpinionScore opinionScore = traceRoute.getOpinionScore();
        if (opinionScore != null) {
            data.add("opinionScore", TraceRouteSerializerCompanion.fromCompanion(Companion).toJsonTree(opinionScore, OpinionScore.class));
        }
        // destination is written without a null check. addProperty stores a null string as JSON
        // null.
        data.addProperty("destination", traceRoute.getDestination());
        // params is always written, with TraceRouteParams as the declared type, unlike the three
        // optional objects below.
        data.add("params", TraceRouteSerializerCompanion.fromCompanion(Companion).toJsonTree(traceRoute.getParams(), TraceRouteParams.class));
        // result, error and analysis are independent. Each adds its key only when non-null, so the
        // output can carry a result and an error together, or neither.
        TraceRouteResult result = traceRoute.getResult();
        if (result != null) {
            data.add("result", TraceRouteSerializerCompanion.fromCompanion(Companion).toJsonTree(result, TraceRouteResult.class));
        }
        TraceRouteError error = traceRoute.getError();
        if (error != null) {
            data.add("error", TraceRouteSerializerCompanion.fromCompanion(Companion).toJsonTree(error, TraceRouteError.class));
        }
        TraceRouteAnalysis analysis = traceRoute.getAnalysis();
        if (analysis != null) {
            data.add("analysis", TraceRouteSerializerCompanion.fromCompanion(Companion).toJsonTree(analysis, TraceRouteAnalysis.class));
        }
        // Keys follow insertion order: base fields, hostTestId, origin, opinionScore, destination,
        // params, result, error, analysis.
        return data;
    }

    @Override
    public JsonElement serialize(Object traceRoute, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException for anything that is not a TraceRouteSyncable.
        return serializeTraceRoute((TraceRouteSyncable) traceRoute, type, jsonSerializationContext);
    }

    public static final Lazy getLazyClasses() {
        return lazyClasses;
    }

    public static final class TraceRouteSerializerCompanion {
        private TraceRouteSerializerCompanion() {

        }

        public TraceRouteSerializerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The Gson is built on the first nested write and reused after that.
         */
        private final Gson getSerializer() {
            Lazy classes = TraceRouteSyncableSerializer.getLazyClasses();
            return (Gson) classes.getValue();
        }

        public static final Gson fromCompanion(TraceRouteSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
