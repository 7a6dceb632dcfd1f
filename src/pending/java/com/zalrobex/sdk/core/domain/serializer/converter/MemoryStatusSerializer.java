package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.MemoryStatus;

import java.lang.reflect.Type;

import unnamed.DeserializationContext;
import unnamed.JsonMap;
import unnamed.JsonValue;
import unnamed.SerializationContext;

/**
 * Stores MemoryStatus as "available", "total", "threshold" and "low". Null maps to null in both
 * directions.
 */
public final class MemoryStatusSerializer implements ItemSerializer<MemoryStatus> {

    public static final Companion Companion = new Companion(null);

    @Override
    public MemoryStatus deserialize(JsonValue json, Type typeOfT, DeserializationContext context) {
        if (json == null) {
            return null;
        }
        // A non-object value fails this cast with ClassCastException.
        return new MemoryStatusInternal((JsonMap) json);
    }

    @Override
    public JsonValue serialize(MemoryStatus memoryStatus, Type typeOfSrc, SerializationContext context) {
        if (memoryStatus == null) {
            return null;
        }
        JsonMap json = new JsonMap();
        json.addNumber("available", Long.valueOf(memoryStatus.getAvailable()));
        json.addNumber("total", Long.valueOf(memoryStatus.getTotal()));
        json.addNumber("threshold", Long.valueOf(memoryStatus.getThreshold()));
        // "low" is written as reported, not recomputed from available and threshold.
        json.addBoolean("low", Boolean.valueOf(memoryStatus.isLow()));
        return json;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MemoryStatusInternal implements MemoryStatus {

        private final long available;
        private final long total;
        private final long threshold;
        private final boolean low;

        /**
         * Each missing key takes the matching field of MemoryStatus.Default. For example,
         * {"total": 8} gives total 8, with available, threshold and low from Default.
         */
        public MemoryStatusInternal(JsonMap json) {
            JsonValue availableValue = json.get("available");
            Boolean lowValue = null;
            Long parsedAvailable;
            if (availableValue == null) {
                parsedAvailable = null;
            } else {
                parsedAvailable = availableValue.getAsLong();
            }
            this.available = parsedAvailable == null ? MemoryStatus.Default.INSTANCE.getAvailable() : parsedAvailable.longValue();
            JsonValue totalValue = json.get("total");
            Long parsedTotal;
            if (totalValue == null) {
                parsedTotal = null;
            } else {
                parsedTotal = totalValue.getAsLong();
            }
            this.total = parsedTotal == null ? MemoryStatus.Default.INSTANCE.getTotal() : parsedTotal.longValue();
            JsonValue thresholdValue = json.get("threshold");
            Long parsedThreshold;
            if (thresholdValue == null) {
                parsedThreshold = null;
            } else {
                parsedThreshold = thresholdValue.getAsLong();
            }
            this.threshold = parsedThreshold == null ? MemoryStatus.Default.INSTANCE.getThreshold() : parsedThreshold.longValue();
            JsonValue lowJson = json.get("low");
            if (lowJson != null) {
                lowValue = lowJson.getAsBoolean();
            }
            // low is read as stored, so it can disagree with available and threshold.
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
