/*
 * Converts SensorEventInfo to and from a Gson JsonObject. serialize writes the date millis,
 * timezone, elapsed time, accuracy, sensor and float values, and adds a Millis suffix to both time
 * keys when isActive is true. deserialize wraps the object in DeserializedSensorEventInfo, which
 * reads every key at construction and prefers the Millis keys. Both directions pass the nested
 * sensor and value list through one lazily built Gson, reached via Companion, which hands
 * SensorInfo to SensorInfoSerializer.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SensorInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SensorEventInfoSerializer implements ItemSerializer<SensorEventInfo> {

    /**
     * Immutable event built from parsed JSON. All keys are read in the constructor, so a missing
     * required key such as timezone or accuracy makes json.get return null and the constructor
     * throw NullPointerException.
     */
    public static final class DeserializedSensorEventInfo implements SensorEventInfo {

        private final long timestamp;
        private final long elapsedTime;
        private final String timezone;
        private final int accuracy;
        /**
         * True when the input had timestampMillis; isActive returns it, so serializing this object
         * again writes the same key names it was read from.
         */
        private final boolean useMillis;
        private final SensorInfo sensor;
        private final List<Float> values;

        public DeserializedSensorEventInfo(JsonObject json) {
            // Prefer the *Millis keys, falling back to the plain ones
            useMillis = json.has("timestampMillis");
            Long timestamp = null;
            JsonElement timestampElement = json.get("timestampMillis");
            if (timestampElement != null) {
                timestamp = timestampElement.getAsLong();
            }
            // Example: {"timestampMillis": 5, "timestamp": 9} gives 5; with only "timestamp": 9 it
            // gives 9; with neither key, json.get returns null and getAsLong throws.
            this.timestamp = timestamp == null ? json.get("timestamp").getAsLong() : timestamp;

            Long elapsedReal = null;
            JsonElement elapsedElement = json.get("elapsedTimeMillis");
            if (elapsedElement != null) {
                elapsedReal = elapsedElement.getAsLong();
            }
            // Resolved independently of useMillis, so input with timestampMillis but plain
            // elapsedTime is accepted, and is later rewritten with both Millis keys.
            this.elapsedTime = elapsedReal == null ? json.get("elapsedTime").getAsLong() : elapsedReal;

            this.timezone = json.get("timezone").getAsString();
            this.accuracy = json.get("accuracy").getAsInt();
            // The shared Gson hands this object to SensorInfoSerializer, so the source becomes a
            // JsonSensorInfo wrapper; an absent "sensor" key gives a null element and Gson returns
            // null.
            this.sensor = (SensorInfo) companion.getGson().fromJson(json.getAsJsonObject("sensor"), SensorInfo.class);

            // The anonymous TypeToken captures ArrayList<Float>, so Gson parses each array element
            // as a Float rather than a Double.
            Type valuesListType = new TypeToken<ArrayList<Float>>() {
            }.getType();
            this.values = (List<Float>) companion.getGson().fromJson(json.getAsJsonArray("values"), valuesListType);
        }

        @Override
        public boolean isActive() {
            return useMillis;
        }

        @Override
        public SensorInfo getSource() {
            return sensor;
        }

        @Override
        public WeplanDate getDate() {
            return new WeplanDate(Long.valueOf(this.timestamp), this.timezone);
        }

        @Override
        public int getAccuracy() {
            return accuracy;
        }

        /**
         * Returns the elapsed time, not the date's timestamp; serialize writes this value under
         * elapsedTime or elapsedTimeMillis, which the constructor reads back into the same field.
         */
        @Override
        public long getTimestamp() {
            return elapsedTime;
        }

        @Override
        public List<Float> getValues() {
            return values;
        }
    }

    /**
     * Gives code in this class access to the shared Gson; the static getGson overload takes the
     * instance explicitly.
     */
    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) SensorEventInfoSerializer.getLazySerializer().getValue();
        }

        public static final Gson getGson(Companion companion) {
            return companion.getGson();
        }
    }

    public static final Companion companion = new Companion(null);

    /**
     * Created when the class loads; the Gson itself is built only on the first getValue, by
     * SensorEventInfoSerializer$GsonProvider.
     */
    private final static Lazy<Gson> lazySerializer = LazyKt.lazy(SensorEventInfoSerializer$GsonProvider.instance);

    public static final Lazy<Gson> getLazySerializer() {
        return lazySerializer;
    }

    @Override
    public SensorEventInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null; a non-object element fails the cast below with
        // ClassCastException.
        if (json == null) {
            return null;
        }

        return new DeserializedSensorEventInfo((JsonObject) json);
    }


    @Override
    public JsonElement serialize(SensorEventInfo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        // Millis and timezone are both read from the toLocalDate result, not from the original
        // date.
        WeplanDate eventDate = src.getDate().toLocalDate();

        // Key choice follows isActive, and the elapsed time key below makes the same choice,
        // matching the names the constructor looks for.
        result.addProperty((src.isActive() ? "timestampMillis" : "timestamp"), eventDate
                .getMillis());
        result.addProperty("timezone", eventDate
                .getTimezone());

        result.addProperty((src.isActive() ? "elapsedTimeMillis" : "elapsedTime"), src
                .getTimestamp());

        result.addProperty("accuracy", src
                .getAccuracy());

        // The sensor is converted through SensorInfoSerializer via the shared Gson, producing the
        // flat object that JsonSensorInfo reads.
        result.add("sensor", companion.getGson().toJsonTree(src
                        .getSource(), SensorInfo.class));

        // If converting the value list throws, an empty array is written instead, so the values
        // key is still present in the result.
        try {
            Type floatList = new TypeToken<List<Float>>() {
            }.getType();
            result.add("values", companion.getGson().toJsonTree(src
                    .getValues(), floatList));

        } catch (Exception ex) {
            result.add("values", companion.getGson().toJsonTree(new ArrayList<Float>(), new TypeToken<ArrayList<Float>>() {
            }.getType()));
        }


        return result;
    }
}
