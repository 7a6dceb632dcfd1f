/*
 * Converts SensorInfo to and from a flat JsonObject of thirteen keys. serialize copies each getter
 * into a property, writing reportingMode and type as their getValue numbers. deserialize copies
 * nothing: JsonSensorInfo keeps the JsonObject and reads the matching key on every getter call,
 * mapping the numbers back through the ReportingMode and SensorType lookups. A missing or mistyped
 * key therefore surfaces only when its getter runs, not when deserialize returns.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SensorInfo;
import com.zalrobex.weplansdk.ReportingMode;
import com.zalrobex.weplansdk.SensorType;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class SensorInfoSerializer implements ItemSerializer<SensorInfo> {

    /**
     * Read-through view holding a reference to the JsonObject; each getter reads it again, so
     * later changes to that object show up in the results.
     */
    public static final class JsonSensorInfo implements SensorInfo {

        private final JsonObject json;

        public JsonSensorInfo(JsonObject json) {
            this.json = json;
        }

        @Override
        public ReportingMode getReportingMode() {
            // Stored as the number from getValue on write; getByValue maps it back to the enum
            // constant.
            return ReportingMode.Companion.getByValue(json
                    .get("reportingMode").getAsInt());
        }

        @Override
        public int getFifoMaxEventCount() {
            return json
                    .get("fifoMaxEventCount").getAsInt();
        }

        @Override
        public int getMinDelay() {
            return json
                    .get("minDelay").getAsInt();
        }

        @Override
        public int getFifoReservedEventCount() {
            return json
                    .get("fifoReservedEventCount").getAsInt();
        }

        @Override
        public String getTypeName() {
            // A missing key makes json.get return null and this call throw NullPointerException;
            // every getter in this class behaves the same way.
            return json
                    .get("typeName").getAsString();
        }

        @Override
        public String getVendor() {
            return json
                    .get("vendor").getAsString();
        }

        @Override
        public float getResolution() {
            return json
                    .get("resolution").getAsFloat();
        }

        @Override
        public String getName() {
            return json
                    .get("name").getAsString();
        }

        @Override
        public SensorType getType() {
            // Same numeric round trip as reportingMode: serialize writes getType().getValue() and
            // getByValue turns it back into a SensorType.
            return SensorType.Companion.getByValue(json
                    .get("type").getAsInt());
        }

        @Override
        public float getPower() {
            return json
                    .get("power").getAsFloat();
        }

        @Override
        public int getMaxDelay() {
            return json
                    .get("maxDelay").getAsInt();
        }

        @Override
        public int getVersion() {
            return json
                    .get("version").getAsInt();
        }

        @Override
        public float getMaximumRange() {
            return json
                    .get("maximumRange").getAsFloat();
        }
    }

    /**
     * Companion declares only constructors; this is its single static instance.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public SensorInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null; a non-object element fails the cast below with
        // ClassCastException.
        if (json == null) {
            return null;
        }

        // No key is checked here; each one is read only when its getter runs.
        return new JsonSensorInfo((JsonObject) json);

    }


    @Override
    public JsonElement serialize(SensorInfo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        // Key names match those JsonSensorInfo reads, so a serialized SensorInfo deserializes into
        // an equivalent view.
        result.addProperty("fifoMaxEventCount", src
                .getFifoMaxEventCount());
        result.addProperty("fifoReservedEventCount", src
                .getFifoReservedEventCount());

        result.addProperty("maxDelay", src
                .getMaxDelay());
        result.addProperty("maximumRange", src
                .getMaximumRange());
        result.addProperty("minDelay", src
                .getMinDelay());
        result.addProperty("name", src
                .getName());
        result.addProperty("power", src
                .getPower());
        // getReportingMode and getType must not return null, since getValue is called on each
        // result directly.
        result.addProperty("reportingMode", src
                .getReportingMode().getValue());
        result.addProperty("resolution", src
                .getResolution());
        result.addProperty("type", src
                .getType().getValue());
        result.addProperty("typeName", src
                .getTypeName());
        result.addProperty("vendor", src
                .getVendor());
        result.addProperty("version", src
                .getVersion());

        return result;
    }

    public final static class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
