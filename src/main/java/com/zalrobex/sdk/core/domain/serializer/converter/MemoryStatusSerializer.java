/*
 * Converts a memory status snapshot to a flat JsonObject and back. The object holds three long
 * fields, available, total and threshold, plus the boolean low. Deserializing builds
 * MemoryStatusInternal, which reads every key once in its constructor and takes the matching
 * MemoryStatus.Default value for any absent key. Null input yields null in both directions.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.MemoryStatus;

import java.lang.reflect.Type;

/**
 * Holds no instance fields, so one instance can serve any number of calls.
 */
public final class MemoryStatusSerializer implements ItemSerializer<MemoryStatus> {

    public static final Companion Companion = new Companion(null);

    @Override
    public MemoryStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A JSON array or primitive fails this cast with ClassCastException.
        return new MemoryStatusInternal((JsonObject) json);
    }

    @Override
    public JsonElement serialize(MemoryStatus memoryStatus, Type typeOfSrc, JsonSerializationContext context) {
        if (memoryStatus == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        // These four keys are the exact names MemoryStatusInternal reads, so a rename must be made
        // on both sides.
        json.addProperty("available", Long.valueOf(memoryStatus.getAvailable()));
        json.addProperty("total", Long.valueOf(memoryStatus.getTotal()));
        json.addProperty("threshold", Long.valueOf(memoryStatus.getThreshold()));
        json.addProperty("low", Boolean.valueOf(memoryStatus.isLow()));
        return json;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * An immutable snapshot: values are copied into fields at construction, so later changes to
     * the source JsonObject are not seen.
     */
    public static final class MemoryStatusInternal implements MemoryStatus {

        private final long available;
        private final long total;
        private final long threshold;
        private final boolean low;

        public MemoryStatusInternal(JsonObject json) {
            JsonElement availableValue = json.get("available");
            Boolean lowValue = null;
            Long parsedAvailable;
            if (availableValue == null) {
                parsedAvailable = null;
            } else {
                // getAsLong throws if the value is not a number. That includes an explicit JSON
                // null, which json.get returns as JsonNull rather than Java null.
                parsedAvailable = availableValue.getAsLong();
            }
            // Example: {"total":4096} gives total 4096 and takes available, threshold and low from
            // MemoryStatus.Default.
            this.available = parsedAvailable == null ? MemoryStatus.Default.INSTANCE.getAvailable() : parsedAvailable.longValue();
            JsonElement totalValue = json.get("total");
            Long parsedTotal;
            if (totalValue == null) {
                parsedTotal = null;
            } else {
                parsedTotal = totalValue.getAsLong();
            }
            this.total = parsedTotal == null ? MemoryStatus.Default.INSTANCE.getTotal() : parsedTotal.longValue();
            JsonElement thresholdValue = json.get("threshold");
            Long parsedThreshold;
            if (thresholdValue == null) {
                parsedThreshold = null;
            } else {
                parsedThreshold = thresholdValue.getAsLong();
            }
            this.threshold = parsedThreshold == null ? MemoryStatus.Default.INSTANCE.getThreshold() : parsedThreshold.longValue();
            JsonElement lowJson = json.get("low");
            if (lowJson != null) {
                // The value is boxed so an absent key can be told apart from a stored false.
                lowValue = lowJson.getAsBoolean();
            }
            this.low = lowValue == null ? MemoryStatus.Default.INSTANCE.isLow() : lowValue.booleanValue();
        }

        @Override
        public boolean isLow() {
            return this.low;
        }

        @Override
        public long getAvailable() {
            return this.available;
        }

        @Override
        public long getTotal() {
            return this.total;
        }

        @Override
        public long getThreshold() {
            return this.threshold;
        }
    }
}
