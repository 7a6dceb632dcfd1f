/*
 * Converts LatencyHttpParams to and from a JSON object with packetSizeBytes, count and
 * intervalSeconds. serialize copies the three getters. deserialize builds an immutable Params that
 * reads each key once in its constructor and takes the LatencyHttpParams.Default value for any
 * absent key. JSON rendering of a Params goes through LatencyHttpParams.DefaultImpls.toJsonString.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpParams;

import java.lang.reflect.Type;

public final class LatencyHttpParamsSerializer implements ItemSerializer<LatencyHttpParams> {
    public static final Companion Companion = new Companion(null);

    @Override
    public LatencyHttpParams deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // All parsing happens during this call; nothing is deferred to the getters.
        return new Params((JsonObject) json);
    }

    @Override
    public JsonElement serialize(LatencyHttpParams params, Type type, JsonSerializationContext context) {
        if (params == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("packetSizeBytes", params.getPacketSizeBytes());
        json.addProperty("count", params.getCount());
        // intervalSeconds stays a double. It is written from getIntervalSeconds and read back with
        // getAsDouble() as a Double, not as an int.
        json.addProperty("intervalSeconds", params.getIntervalSeconds());
        return json;
    }

    /**
     * Immutable after construction; the JsonObject is not kept.
     */
    public static final class Params implements LatencyHttpParams {
        private final int packetSizeBytes;
        private final int count;
        private final double intervalSeconds;

        public Params(JsonObject json) {
            JsonElement packetSizeElement = json.get("packetSizeBytes");
            Integer packetSizeBytes = packetSizeElement == null ? null : packetSizeElement.getAsInt();
            // Fallback is decided per key: {"count":5} gives count 5, while packet size and
            // interval come from Default.
            this.packetSizeBytes = packetSizeBytes == null ? LatencyHttpParams.Default.INSTANCE.getPacketSizeBytes() : packetSizeBytes.intValue();
            JsonElement countElement = json.get("count");
            Integer count = countElement == null ? null : countElement.getAsInt();
            this.count = count == null ? LatencyHttpParams.Default.INSTANCE.getCount() : count.intValue();
            JsonElement intervalElement = json.get("intervalSeconds");
            // An integer JSON value such as 1 is accepted here and stored as 1.0.
            Double intervalSeconds = intervalElement == null ? null : intervalElement.getAsDouble();
            this.intervalSeconds = intervalSeconds == null ? LatencyHttpParams.Default.INSTANCE.getIntervalSeconds() : intervalSeconds.doubleValue();
        }

        @Override
        public int getPacketSizeBytes() {
            return this.packetSizeBytes;
        }

        @Override
        public double getIntervalSeconds() {
            return this.intervalSeconds;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public String toJsonString() {
            // JSON rendering is passed to LatencyHttpParams.DefaultImpls with this instance.
            return LatencyHttpParams.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
