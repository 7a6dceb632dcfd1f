/*
 * Gson adapter for indoor KPI settings. Serializing splits the settings into its base KPI part and
 * its sensor window part, and converts each through a shared, lazily built Gson. Deserializing
 * hands the JSON object to SensorConfig. The nested adapter does the same for the base part alone:
 * it writes one property and reads back through BaseKpiImpl. Null input yields null in both
 * directions, not a JsonNull.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.IndoorKpiSettingsSerializer;
import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.IndoorKpiSettings;
import com.zalrobex.weplansdk.SensorListWindowSettings;
import java.lang.reflect.Type;

/**
 * An IndoorKpiSettings is written as an object with "base" and "sensor" subtrees. Reading wraps the
 * tree in a view object instead of parsing it up front.
 */
public final class SensorDataSerializer implements JsonSerializer, JsonDeserializer {

    /**
     * Obtained once from IndoorKpiSettingsSerializer; as a Kotlin Lazy, the Gson behind it is
     * built on the first getValue call in serialize.
     */
    public static final kotlin.Lazy serializerLazy = IndoorKpiSettingsSerializer.getLazyGson();

    public static final class WifiScanSerializer implements JsonSerializer, JsonDeserializer {

        @Override
        public final JsonElement serialize(Object sourceObj, Type type, JsonSerializationContext context) {
            IndoorKpiBase sensorBatchResult = (IndoorKpiBase) sourceObj;
            if (sensorBatchResult != null) {
                JsonObject map = new JsonObject();
                // Only wifiScanBanTime is written.
                map.addProperty("wifiScanBanTime", sensorBatchResult.getScanBanTime());
                return map;
            }
            return null;
        }

        @Override
        public final Object deserialize(JsonElement data, Type type, JsonDeserializationContext context) {
            // Any element that is not a JSON object fails the JsonObject cast with
            // ClassCastException.
            return data != null ? new IndoorKpiSettingsSerializer.IndoorKpiBaseSerializer.BaseKpiImpl((JsonObject) data) : null;
        }
    }

    @Override
    public final JsonElement serialize(Object result, Type type, JsonSerializationContext context) {
        IndoorKpiSettings v1SensorResult = (IndoorKpiSettings) result;
        if (v1SensorResult != null) {
            JsonObject json = new JsonObject();
            kotlin.Lazy lazy = serializerLazy;
            // Passing the declared class as the type makes Gson pick the adapter for IndoorKpiBase
            // and SensorListWindowSettings rather than for the runtime subclass of each value.
            json.add("base", ((Gson) lazy.getValue()).toJsonTree(v1SensorResult.getKpiBase(), IndoorKpiBase.class));
            json.add("sensor", ((Gson) lazy.getValue()).toJsonTree(v1SensorResult.getSensorSettings(), SensorListWindowSettings.class));
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement data, Type type, JsonDeserializationContext context) {
        // Same cast rule as the nested adapter: anything other than a JSON object throws
        // ClassCastException.
        return data != null ? new SensorConfig((JsonObject) data) : null;
    }
}
