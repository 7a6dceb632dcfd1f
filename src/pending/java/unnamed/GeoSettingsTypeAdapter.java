/*
 * Gson adapter for settings. serialize writes enabled, georeferenceFilter and, when positive,
 * granularity into a JSON object. deserialize builds a FlagSet from the incoming JSON object. Null
 * input maps to null in both directions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GeoSettingsTypeAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        GeoSettings settings = (GeoSettings) src;
        if (settings != null) {
            JsonObject json = new JsonObject();
            json.addProperty("enabled", settings.isEnabled());
            json.addProperty("georeferenceFilter", settings.hasGeoreferenceFilter());
            int granularity = settings.getGranularity();
            // Zero or negative granularity is left out. Example: 0 gives only the two boolean
            // keys, while 5 adds "granularity": 5.
            if (granularity > 0) {
                json.addProperty("granularity", granularity);
            }
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json != null) {
            // The cast throws ClassCastException if the element is not a JSON object, such as an
            // array or a primitive.
            return new FlagSet((JsonObject) json);
        }
        return null;
    }
}
