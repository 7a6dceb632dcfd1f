/*
 * Converts a ping packet summary to and from a Gson JSON object: transmitted and received counts,
 * loss and time. serialize copies the four getter values into keys of the same names. deserialize
 * wraps the object in the immutable PingPacket, whose constructor reads those keys back with no
 * defaults.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PingMetrics;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class PingPacketSerializer implements ItemSerializer<PingMetrics.PingStats.PingPacket> {

    public static final Companion Companion = new Companion(null);

    @Nullable
    @Override
    public PingMetrics.PingStats.PingPacket deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The element must be a non-null JSON object. Null fails with NullPointerException in the
        // constructor, and any other element type fails the cast with ClassCastException.
        return new PingPacket((JsonObject) json);
    }

    @Nullable
    @Override
    public JsonElement serialize(PingMetrics.PingStats.PingPacket src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be non-null, since its getters are called directly.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("transmitted", src.getTransmitted());
        jsonObject.addProperty("received", src.getReceived());
        // loss is written as a double and time as an int, the same types the constructor reads
        // them as.
        jsonObject.addProperty("loss", src.getLoss());
        jsonObject.addProperty("time", src.getTime());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class PingPacket implements PingMetrics.PingStats.PingPacket {

        private final int transmitted;
        private final int received;
        private final double loss;
        private final int time;

        /**
         * All four keys are required. JsonObject.get returns null for a missing key, so the
         * chained getAs call throws NullPointerException instead of taking a default.
         */
        public PingPacket(JsonObject jsonObject) {
            this.transmitted = jsonObject.get("transmitted").getAsInt();
            this.received = jsonObject.get("received").getAsInt();
            this.loss = jsonObject.get("loss").getAsDouble();
            this.time = jsonObject.get("time").getAsInt();
        }

        @Override
        public int getTransmitted() {
            return transmitted;
        }

        @Override
        public int getReceived() {
            return received;
        }

        @Override
        public double getLoss() {
            return loss;
        }

        @Override
        public int getTime() {
            return time;
        }
    }

}
