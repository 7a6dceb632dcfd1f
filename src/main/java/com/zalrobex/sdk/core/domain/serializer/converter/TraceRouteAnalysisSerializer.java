/*
 * Converts TraceRouteAnalysis to and from a Gson JsonObject of six numeric properties. serialize
 * writes each getter under a fixed key, and deserialize wraps the object in
 * TraceRouteAnalysisImpl. That constructor reads each key back into the field returned by the same
 * getter, so a key written in serialize and the key read in the constructor must change together.
 * A missing key falls back to the matching value of EmptyTraceRouteAnalysis.INSTANCE. For example,
 * {"hops":3} still builds, with count 3 and the other five values taken from that instance.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class TraceRouteAnalysisSerializer implements ItemSerializer<TraceRouteAnalysis> {

    /**
     * The only instance of the empty Companion holder.
     */
    public static final Companion Companion = new Companion();

    @Override
    public JsonElement serialize(TraceRouteAnalysis src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives a null element rather than an empty object.
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hops", src.getCount());
        jsonObject.addProperty("minProbeRtt", src.getFirst());
        jsonObject.addProperty("maxProbeRtt", src.getMax());
        jsonObject.addProperty("averageProbeRtt", src.getAverage());
        jsonObject.addProperty("stDevProbeRtt", src.getStdDev());
        jsonObject.addProperty("medianProbeRtt", src.getMin());
        return jsonObject;
    }

    @Override
    public TraceRouteAnalysis deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Non-object elements, JsonNull included, fail the cast with ClassCastException before any
        // key is read.
        return new TraceRouteAnalysisImpl((JsonObject) json);
    }

    public static final class TraceRouteAnalysisImpl implements TraceRouteAnalysis {
        private final int count;
        private final double first;
        private final double max;
        private final double average;
        private final double stdDev;
        private final double min;

        /**
         * Each key is looked up once, and only a missing key (get returns null) selects the
         * default. A key present with JSON null still reaches getAsInt or getAsDouble and throws
         * UnsupportedOperationException.
         */
        public TraceRouteAnalysisImpl(JsonObject jsonObject) {
            JsonElement hops = jsonObject.get("hops");
            // The hop count is the only int; the other five values are read as doubles.
            count = hops == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getCount() : hops.getAsInt();
            JsonElement minProbeRtt = jsonObject.get("minProbeRtt");
            first = minProbeRtt == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getFirst() : minProbeRtt.getAsDouble();
            JsonElement maxProbeRtt = jsonObject.get("maxProbeRtt");
            max = maxProbeRtt == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getMax() : maxProbeRtt.getAsDouble();
            JsonElement averageProbeRtt = jsonObject.get("averageProbeRtt");
            average = averageProbeRtt == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getAverage() : averageProbeRtt.getAsDouble();
            JsonElement stDevProbeRtt = jsonObject.get("stDevProbeRtt");
            stdDev = stDevProbeRtt == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getStdDev() : stDevProbeRtt.getAsDouble();
            JsonElement medianProbeRtt = jsonObject.get("medianProbeRtt");
            // The value under medianProbeRtt goes into min, the field that getMin returns, so it
            // round-trips with what serialize wrote from getMin.
            min = medianProbeRtt == null ? TraceRouteAnalysis.EmptyTraceRouteAnalysis.INSTANCE.getMin() : medianProbeRtt.getAsDouble();
        }

        @Override
        public double getMin() {
            return min;
        }

        @Override
        public double getMax() {
            return max;
        }

        @Override
        public double getStdDev() {
            return stdDev;
        }

        @Override
        public double getAverage() {
            return average;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public double getFirst() {
            return first;
        }

        @Override
        public String toJsonString() {
            // Delegates to the interface's default implementation with this instance.
            return TraceRouteAnalysis.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
