/*
 * Converts SensorListWindowSettings to and from a JsonObject with a window duration, a sensor
 * delay, a sensor type name list and three percentiles. serialize reads every getter at once and
 * writes the sensor types as their names. deserialize builds DeserializedWindowSettings, whose six
 * fields are Kotlin lazies, each wrapping one provider over the same JsonObject, so each key is
 * parsed on its first getter call and then cached. The writer and SensorTypesProvider both use the
 * plain Gson in gsonLazy and the sensorTypeListType token.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SensorListWindowSettings;
import com.zalrobex.weplansdk.SensorType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Gson adapter for SensorListWindowSettings. On read, absent keys fall back to
 * SensorListWindowSettings.Default.
 */
public final class SensorListWindowSettingsSerializer implements ItemSerializer<SensorListWindowSettings> {
    
    public static final class DeserializedWindowSettings implements SensorListWindowSettings {

        /**
         * Raw Lazy types, so each getter casts the cached value to Number or List.
         */
        private final Lazy windowDurationLazy;
        private final Lazy sensorDelayLazy;
        private final Lazy sensorTypesLazy;
        private final Lazy strictStillLazy;
        private final Lazy softStillLazy;
        private final Lazy walkingLazy;

        public DeserializedWindowSettings(final JsonObject json) {
            // Nothing is parsed here; a malformed key throws only when its getter first runs, and
            // a Kotlin lazy whose initializer throws runs it again on the next access.
            windowDurationLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$WindowDurationProvider(json));
            sensorDelayLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorDelayProvider(json));
            sensorTypesLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorTypesProvider(json));
            strictStillLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$StrictStillProvider(json));
            softStillLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$SoftStillProvider(json));
            walkingLazy = LazyKt.lazy(new SensorListWindowSettingsSerializer$DeserializedWindowSettings$WalkingProvider(json));
        }

        @Override
        public int getWindowDuration() {
            // Example: with no windowDurationSeconds key, the provider returns Default's duration
            // and this call unboxes it.
            return ((Number)this.windowDurationLazy.getValue()).intValue();
        }

        @Override
        public List<SensorType> getSensorTypeList() {
            return (List) this.sensorTypesLazy.getValue();
        }

        @Override
        public int getSensorDelay() {
            return ((Number)this.sensorDelayLazy.getValue()).intValue();
        }

        @Override
        public double getPercentileStrictStill() {
            return ((Number)this.strictStillLazy.getValue()).doubleValue();
        }

        @Override
        public double getPercentileSoftStill() {
            return ((Number)this.softStillLazy.getValue()).doubleValue();
        }

        @Override
        public double getPercentileWalking() {
            return ((Number)this.walkingLazy.getValue()).doubleValue();
        }

    }

    /**
     * Companion object to handle gson conversions
     */
    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Forces the lazy, so the first caller in the process builds the Gson.
         */
        private final Gson getGson() {
            return (Gson) SensorListWindowSettingsSerializer.getGsonLazy().getValue();
        }

        public static final Gson getGson(Companion companion) {
            return companion.getGson();
        }
    }

    public static final Companion companion = new Companion(null);
    /**
     * The Gson is built by SensorListWindowSettingsSerializer$GsonBuilderProvider on the first
     * getValue, not when the class loads.
     */
    private final static Lazy<Gson> gsonLazy = LazyKt.lazy(SensorListWindowSettingsSerializer$GsonBuilderProvider.instance);

    public static final Lazy<Gson> getGsonLazy() {
        return gsonLazy;
    }

    public static final Type getSensorTypeListType() {
        return sensorTypeListType;
    }

    /**
     * Token for a list of strings, shared by serialize and SensorTypesProvider so that both sides
     * agree on the array shape.
     */
    private final static Type sensorTypeListType = new TypeToken<List<? extends String>>() {
    }.getType();


    @Override
    public SensorListWindowSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null; a non-object element fails the cast below with
        // ClassCastException.
        if (json == null) {
            return null;
        }

        return new DeserializedWindowSettings((JsonObject) json);
    }


    @Override
    public JsonElement serialize(SensorListWindowSettings src, Type typeOfSrc, JsonSerializationContext context) {

        // A null source yields null without any getter being read.
        if(src == null) return null;

        JsonObject result = new JsonObject();

        result.addProperty("windowDurationSeconds", src
                .getWindowDuration());

        result.addProperty("sensorDelay",
                src.getSensorDelay());

        Gson gson = companion.getGson();
        Iterable iterable = src.getSensorTypeList();
        // Example: a list of two SensorType values becomes a two-string array of their getName
        // results in list order, which SensorTypesProvider turns back with getByName.
        Collection sensorTypeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SensorType sensorType : (Iterable<SensorType>) iterable) {
            sensorTypeNames.add(sensorType.getName());
        }
        result.add("sensorTypeList", gson.toJsonTree(sensorTypeNames, sensorTypeListType));

        // Written as JSON numbers from doubles; the percentile providers read them back with
        // getAsDouble.
        result.addProperty("percentileStrictStill", src
                .getPercentileStrictStill());
        result.addProperty("percentileSoftStill", src
                .getPercentileSoftStill());
        result.addProperty("percentileWalking", src
                .getPercentileWalking());

        return result;
    }
}
