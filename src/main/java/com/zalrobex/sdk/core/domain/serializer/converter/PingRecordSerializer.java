/*
 * Converts one ping reply record to and from a Gson JSON object: packet size, target URL and IP,
 * ICMP sequence, TTL, time and a truncated flag. serialize writes all seven keys from the getters.
 * deserialize wraps the object in the immutable PingRecord, whose constructor requires six of the
 * keys and treats only truncated as optional.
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

public final class PingRecordSerializer implements ItemSerializer<PingMetrics.PingRecord>  {

    public static final Companion Companion = new Companion(null);

    @Nullable
    @Override
    public PingMetrics.PingRecord deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The element must be a non-null JSON object. Null fails with NullPointerException in the
        // constructor, and any other element type fails the cast.
        return new PingRecord((JsonObject) json);
    }

    @Nullable
    @Override
    public JsonElement serialize(PingMetrics.PingRecord src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be non-null, since each getter is called directly.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("packetSize", src.getPacketSize());
        jsonObject.addProperty("url", src.getUrl());
        jsonObject.addProperty("ip", src.getIp());
        jsonObject.addProperty("icmpSeq", src.getIcmpSeq());
        jsonObject.addProperty("ttl", src.getTtl());
        jsonObject.addProperty("time", src.getTime());
        jsonObject.addProperty("truncated", src.isTruncated());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class PingRecord implements PingMetrics.PingRecord {

        private final int packetSize;
        private final String url;
        private final String ip;
        private final int icmpSeq;
        private final int ttl;
        /**
         * time is a double here, while PingPacket keeps its time as an int.
         */
        private final double time;
        private final boolean truncated;

        public PingRecord(JsonObject jsonObject) {
            // The keys packetSize through time are required. A missing key makes get return null,
            // and the chained call then throws NullPointerException.
            this.packetSize = jsonObject.get("packetSize").getAsInt();
            this.url = jsonObject.get("url").getAsString();
            this.ip = jsonObject.get("ip").getAsString();
            this.icmpSeq = jsonObject.get("icmpSeq").getAsInt();
            this.ttl = jsonObject.get("ttl").getAsInt();
            this.time = jsonObject.get("time").getAsDouble();
            JsonElement jsonElement = jsonObject.get("truncated");
            // truncated is the only optional key. When it is absent the value is false, so a JSON
            // object without it still parses.
            this.truncated = jsonElement == null ? false : jsonElement.getAsBoolean();
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public String getIp() {
            return this.ip;
        }

        @Override
        public double getTime() {
            return this.time;
        }

        @Override
        public int getIcmpSeq() {
            return this.icmpSeq;
        }

        @Override
        public int getPacketSize() {
            return this.packetSize;
        }

        @Override
        public boolean isTruncated() {
            return this.truncated;
        }

        @Override
        public int getTtl() {
            return ttl;
        }
    }
}
