/*
 * Converts indoor KPI settings, made of a base block and a sensor window block, to and from JSON
 * under the keys base and sensor. Both directions go through one Gson, built by SettingsFactory on
 * first use and kept in lazyGson, with IndoorKpiBaseSerializer and the sensor window serializer
 * registered. Passing the interface class to toJsonTree and fromJson is what sends each block to
 * its registered adapter. IndoorKpiBaseSerializer stores the scan ban time under wifiScanBanTime,
 * and BaseKpiImpl reads it back lazily. A block missing on read falls back to the matching Default
 * instance.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.IndoorKpiSettings;
import com.zalrobex.weplansdk.SensorListWindowSettings;

import java.lang.reflect.Type;

public final class IndoorKpiSettingsSerializer implements ItemSerializer<IndoorKpiSettings> {

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getValue and reused afterwards; kotlin lazy in its default mode runs
     * the factory only once, even if several threads ask at the same time.
     */
    private static final Lazy<Gson> lazyGson = LazyKt.lazy(SettingsFactory.INSTANCE);

    public static final Lazy getLazyGson() {
        return lazyGson;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Gson getGson() {
            return lazyGson.getValue();
        }

        /**
         * Static way into the private getGson, used by serialize.
         */
        public static final Gson gsonOf(Companion companion) {
            return companion.getGson();
        }
    }

    public static final class IndoorKpiSettingsImpl implements IndoorKpiSettings {

        private final IndoorKpiBase kpiBase;

        private final SensorListWindowSettings sensorSettings;

        /**
         * Throws NullPointerException for null json. JSON with a sensor object but no base key
         * yields IndoorKpiBase.Default plus the sensor settings that gson decodes.
         */
        public IndoorKpiSettingsImpl(JsonObject json) {

            IndoorKpiBase indoorKpiBase = null;

            json.getClass();

            JsonElement baseItem = json.get("base");
            if (baseItem != null) {
                // A base that is JSON null or not an object makes getAsJsonObject throw
                // IllegalStateException instead of falling back; the same holds for sensor.
                JsonObject base = baseItem.getAsJsonObject();
                if (base != null) {
                    indoorKpiBase = IndoorKpiSettingsSerializer.Companion.getGson().fromJson(base, IndoorKpiBase.class);
                }
            }

            // Reached with null when the key is absent or when gson yields null for the block.
            if (indoorKpiBase == null) indoorKpiBase = IndoorKpiBase.Default.INSTANCE;

            this.kpiBase = indoorKpiBase;

            JsonElement sensorItem = json.get("sensor");
            SensorListWindowSettings sensorSettings = null;
            if (sensorItem != null) {
                JsonObject sensor = sensorItem.getAsJsonObject();
                if (sensor != null) {
                    sensorSettings = IndoorKpiSettingsSerializer.Companion.getGson().fromJson(sensor, SensorListWindowSettings.class);
                }
            }

            if (sensorSettings == null) sensorSettings = SensorListWindowSettings.Default.INSTANCE;

            this.sensorSettings = sensorSettings;
        }

        @Override
        public SensorListWindowSettings getSensorSettings() {
            return this.sensorSettings;
        }

        @Override
        public IndoorKpiBase getKpiBase() {
            return this.kpiBase;
        }
    }

    /**
     * Registered by SettingsFactory for IndoorKpiBase. Because it uses the raw JsonSerializer
     * type, serialize takes Object and casts it, so any value that is not an IndoorKpiBase throws
     * ClassCastException.
     */
    public static final class IndoorKpiBaseSerializer implements JsonSerializer, JsonDeserializer {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class BaseKpiImpl implements IndoorKpiBase {

            private final Lazy wifiScanBanTime;

            public BaseKpiImpl(JsonObject json) {

                super();

                json.getClass();
                // The ban time is not read here but on the first getScanBanTime call, so a
                // malformed value fails only then.
                this.wifiScanBanTime = LazyKt.lazy(new WifiScanBanTimeReader(json));
            }

            private final long getWifiScanBanTime() {
                return ((Number) this.wifiScanBanTime.getValue()).longValue();
            }

            @Override
            public long getScanBanTime() {
                return getWifiScanBanTime();
            }
        }

        public IndoorKpiBaseSerializer() {

        }

        @Override
        public IndoorKpiBase deserialize(JsonElement item, Type type, JsonDeserializationContext context) {
            if (item == null) {
                return null;
            }
            return new BaseKpiImpl((JsonObject) item);
        }

        public JsonElement serializeBase(IndoorKpiBase src, Type type, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject item = new JsonObject();
            // Written under wifiScanBanTime, the key that WifiScanBanTimeReader reads, so the
            // value round-trips.
            item.addProperty("wifiScanBanTime", src.getScanBanTime());
            return item;
        }

        @Override
        public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
            return this.serializeBase((IndoorKpiBase) src, type, context);
        }
    }

    public IndoorKpiSettingsSerializer() {

    }

    /**
     * Null yields null; an element that is not an object throws ClassCastException.
     */
    @Override
    public IndoorKpiSettings deserialize(JsonElement item, Type type, JsonDeserializationContext context) {
        if (item == null) {
            return null;
        }
        return new IndoorKpiSettingsImpl((JsonObject) item);
    }

    @Override
    public JsonElement serialize(IndoorKpiSettings src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.add("base", Companion.gsonOf(Companion).toJsonTree(src.getKpiBase(), IndoorKpiBase.class));
        item.add("sensor", Companion.gsonOf(Companion).toJsonTree(src.getSensorSettings(), SensorListWindowSettings.class));
        return item;
    }
}
