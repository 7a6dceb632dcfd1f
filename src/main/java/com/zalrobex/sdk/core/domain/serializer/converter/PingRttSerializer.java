/*
 * Converts ping round-trip statistics between Gson trees and PingMetrics.PingStats.Latency values.
 * deserialize wraps an object's four numbers in an immutable PingRtt, and serialize writes any
 * Latency back under the same four keys, so a round trip keeps min, max, avg and mean deviation.
 * The mean deviation goes under the short key mDev in both directions. The companion holds no
 * state, and its single instance is created once.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PingMetrics;

import java.lang.reflect.Type;

/**
 * One instance both reads and writes Latency values, so the key names in deserialize and serialize
 * must stay matched.
 */
public final class PingRttSerializer implements ItemSerializer<PingMetrics.PingStats.Latency> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Holds one latency object. Each value is read once in the constructor and is only returned
     * after that.
     */
    public static final class PingRtt implements PingMetrics.PingStats.Latency {

        private final double min;
        private final double max;
        private final double avg;
        private final double meanDeviation;

        /**
         * All four keys are required. A missing key makes get return null, and getAsDouble then
         * throws a NullPointerException, so no default is ever filled in.
         */
        public PingRtt(JsonObject jsonObject) {
            super();
            this.min = jsonObject.get("min").getAsDouble();
            this.max = jsonObject.get("max").getAsDouble();
            this.avg = jsonObject.get("avg").getAsDouble();
            this.meanDeviation = jsonObject.get("mDev").getAsDouble();
        }

        @Override // PingMetrics.PingStats.Latency
        public double getAvg() {
            return this.avg;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMeanDeviation() {
            return this.meanDeviation;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMax() {
            return this.max;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMin() {
            return this.min;
        }
    }

    @Override
    public PingMetrics.PingStats.Latency deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // There is no null check here, unlike the other converters in this package, so json must
        // be an JsonObject.
        return new PingRtt((JsonObject) json);
    }

    @Override
    public JsonElement serialize(PingMetrics.PingStats.Latency src, Type type, JsonSerializationContext context) {
        // Values come from the Latency getters, so any implementation can be written, not only
        // PingRtt. src must be non-null here.
        JsonObject jsonElements = new JsonObject();
        jsonElements.addProperty("min", src.getMin());
        jsonElements.addProperty("max", src.getMax());
        jsonElements.addProperty("avg", src.getAvg());
        jsonElements.addProperty("mDev", src.getMeanDeviation());
        return jsonElements;
    }
}
