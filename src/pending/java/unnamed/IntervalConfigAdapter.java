/*
 * Converts between JSON and interval settings for Gson. serialize writes five numeric properties
 * from a ProcessInfoSource, and deserialize passes the whole JSON object to the IntervalConfig
 * constructor. A null input on either side yields null.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class IntervalConfigAdapter implements JsonSerializer, JsonDeserializer {
    @Override 
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        ProcessInfoSource config = (ProcessInfoSource) obj;
        if (config == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("intervalMinutes", config.getUid());
        // The connection type is written through its code field.
        json.addProperty("intervalType", config.getConnectionType().code);
        json.addProperty("syncFirstDelayMillis", config.getTxBytes());
        json.addProperty("syncDefaultDelayMillis", config.getTimestamp());
        json.addProperty("syncDeadlineMillis", config.getRxBytes());
        return json;
    }

    @Override 
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (jsonElement == null) {
            return null;
        }
        // The cast throws ClassCastException when the element is not a JSON object, such as an
        // array or a primitive.
        return new IntervalConfig((JsonObject) jsonElement);
    }
}
