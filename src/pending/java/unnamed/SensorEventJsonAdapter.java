/*
 * Converts SensorReading objects to JSON and back for Gson. serialize writes accuracy and
 * timestamp as properties and values as a JSON array through a shared, lazily built Gson. If
 * reading or converting the values throws, it writes an empty float array instead. deserialize
 * passes the whole JSON object to a SensorReading constructor, and null input gives null in both
 * directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson adapter between SensorReading and a JSON object with accuracy, timestamp and values.
 */
public final class SensorEventJsonAdapter implements JsonSerializer, JsonDeserializer {

    /**
     * The LazyValue builds the Gson instance on first use and shares it across all calls.
     */
    public static final LazyValue GSON = new LazyValue(new ProviderFactory(28));
    /**
     * Captures float[] as a Type so the empty fallback array is converted with an explicit type.
     */
    public static final Type FLOAT_ARRAY_TYPE = new TypeToken<float[]>() {}.getType();

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext appServiceHelper) {
        SensorReading sensorEvent = (SensorReading) o;
        if (sensorEvent != null) {
            JsonObject jsonObject = new JsonObject();
            int accuracy;
            switch (sensorEvent.kind) {
                case 0:
                    accuracy = sensorEvent.accuracy;
                    break;
                default:
                    accuracy = sensorEvent.accuracy;
                    break;
            }
            jsonObject.addProperty("accuracy", accuracy);
            long timestamp;
            switch (sensorEvent.kind) {
                case 0:
                    timestamp = sensorEvent.timestamp;
                    break;
                default:
                    timestamp = sensorEvent.timestamp;
                    break;
            }
            jsonObject.addProperty("timestamp", timestamp);
            try {
                // Both getValues and the conversion may throw; the catch writes an empty array so
                // the output always has a values key.
                JsonElement jsTree = ((Gson) GSON.getValue()).toJsonTree(
                    sensorEvent.getValues());
                jsonObject.add("values", jsTree);
            } catch (Exception unused) {
                JsonElement jsTree = ((Gson) GSON.getValue()).toJsonTree(
                    new float[0], FLOAT_ARRAY_TYPE);
                jsonObject.add("values", jsTree);
            }
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext appServiceHelper) {
        if (jsonElement != null) {
            // The cast needs a JSON object; any other element type throws ClassCastException.
            return new SensorReading((JsonObject) jsonElement);
        }
        return null;
    }
}
