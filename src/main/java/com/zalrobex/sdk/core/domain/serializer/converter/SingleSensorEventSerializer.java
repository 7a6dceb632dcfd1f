/*
 * Converts single sensor readings, an accuracy, a timestamp and an array of float values, to and
 * from JSON. JsonSingleSensorEvent parses every field in its constructor, and both directions
 * route the float array through one Gson held by Companion and the shared float[] type token. That
 * Gson is built with special floating-point values enabled, so NaN and infinite readings are
 * written rather than rejected.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SingleSensorEvent;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingleSensorEventSerializer implements ItemSerializer<SingleSensorEvent> {

    public static final class JsonSingleSensorEvent implements SingleSensorEvent {

        private final int accuracy;
        private final long timestamp;
        private final float[] values;

        public JsonSingleSensorEvent(JsonObject json) {
            JsonElement accuracyJson = json.get("accuracy");
            // Absent accuracy or timestamp keys default to 0, so {} reads as accuracy 0 and
            // timestamp 0.
            this.accuracy = accuracyJson == null ? 0 : accuracyJson.getAsInt();

            JsonElement timestampJson = json.get("timestamp");
            this.timestamp = timestampJson == null ? 0 : timestampJson.getAsLong();

            // getAsJsonArray casts the element, so a non-array "values" throws ClassCastException;
            // an absent key gives null, which Gson's fromJson turns into a null values array.
            float[] floatValuesArray = (float[]) Companion.getGson().fromJson(json.getAsJsonArray("values"), getFloatArrayType());
            this.values = floatValuesArray;
        }

        @Override
        public int getAccuracy() {
            return accuracy;
        }

        @Override
        public float[] getValues() {
            // Returns the stored array itself, so changes made by the caller change this event.
            return values;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }
    }

    @Override
    public SingleSensorEvent deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        return new JsonSingleSensorEvent((JsonObject) json);
    }

    @Override
    public JsonElement serialize(SingleSensorEvent src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        json.addProperty("accuracy", src.getAccuracy());
        json.addProperty("timestamp", src.getTimestamp());

        try {
            // Example: values {1.5f, NaN} become [1.5,NaN]; a null array becomes JsonNull.
            JsonElement valuesJson = Companion.getGson().toJsonTree(src.getValues(), getFloatArrayType());
            json.add("values", valuesJson);
        } catch (Exception e) {
            // Fall back to an empty array when the values cannot be serialized
            JsonElement valuesJson = Companion.getGson().toJsonTree(new float[0], getFloatArrayType());
            json.add("values", valuesJson);
        }

        return json;
    }

    public static final class Companion {

        /**
         * Without serializeSpecialFloatingPointValues, Gson throws IllegalArgumentException for
         * NaN or Infinity, which would send serialize to the empty-array fallback. Built once, on
         * the first getGson call.
         */
        private static final Lazy gsonLazy = LazyKt.lazy(() -> {
            return new GsonBuilder().serializeSpecialFloatingPointValues().create();
        });

        private final Lazy getGsonLazy() {
            return gsonLazy;
        }

        private final Gson getGson() {
            return (Gson) getGsonLazy().getValue();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public static final Type getFloatArrayType() {
        return floatArrayType;
    }

    /**
     * The anonymous TypeToken subclass captures float[] as a Type for Gson's typed toJsonTree and
     * fromJson calls.
     */
    private static final Type floatArrayType = new TypeToken<float[]>() {
    }.getType();

}
