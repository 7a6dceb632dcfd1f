/*
 * Converts ping settings to and from a Gson JSON object: packet count, interval between sends and
 * packet size. The PingConfig getter holds the interval in seconds, but it is written under
 * intervalMillis in milliseconds, and the reader divides by 1000 to restore seconds. On read,
 * missing keys fall back to PingSettings.DefaultPingSettings.instance. Null input gives null in
 * either direction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PingConfig;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class PingParamsSerializer implements ItemSerializer<PingConfig> {
    public static final Companion Companion = new Companion(null);

    @Nullable
    @Override
    public PingConfig deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object element fails the cast with ClassCastException.
        return new PingParams((JsonObject) json);
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable PingConfig src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("count", src.getCount());
        // For example, a getInterval of 0.5 is written as 500.0 under intervalMillis, and the
        // constructor below turns that back into 0.5.
        jsonObject.addProperty("intervalMillis", src.getInterval() * 1000);
        jsonObject.addProperty("packetSize", src.getPacketSize());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Immutable ping settings read from JSON. Each missing key falls back to its value in
     * PingSettings.DefaultPingSettings.instance.
     */
    public final static class PingParams implements PingConfig {

        private final int packetSize;
        /* Time between packet sends */
        private final double intervalMillis;
        private final int count;

        public PingParams(JsonObject jsonObject) {
            JsonElement countElement = jsonObject.get("count");
            Integer countInt = countElement == null ? null : countElement.getAsInt();
            // Only an absent key takes the default. A key holding JSON null reaches getAsInt.
            this.count = countInt == null ? PingSettings.DefaultPingSettings.instance.getCount(): countInt;

            JsonElement intervalElement = jsonObject.get("intervalMillis");
            // Converts milliseconds back to seconds. A stored 500 is read as a double and divided by
            // 1000, giving 0.5.
            Double intervalSeconds = intervalElement == null ? null : intervalElement.getAsDouble() / 1000;
            // The field holds the divided value, so getInterval returns seconds. A default taken
            // from DefaultPingSettings is used as it is, with no division.
            this.intervalMillis = intervalSeconds == null ? PingSettings.DefaultPingSettings.instance.getInterval() : intervalSeconds;

            JsonElement packetSizeElement = jsonObject.get("packetSize");
            Integer packetSizeInt = packetSizeElement == null ? null : packetSizeElement.getAsInt();
            this.packetSize = packetSizeInt == null ? PingSettings.DefaultPingSettings.instance.getPacketSize() : packetSizeInt;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public double getInterval() {
            return this.intervalMillis;
        }

        @Override
        public int getPacketSize() {
            return this.packetSize;
        }

        @Override
        public String toJsonString() {
            // Conversion to a string is delegated to PingConfig.JsonSupport.
            return PingConfig.JsonSupport.toJson(this);
        }
    }
}
