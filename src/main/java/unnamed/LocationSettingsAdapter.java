/*
 * Converts LocationConfig to and from Gson JSON. serialize writes the config's settings as named
 * properties of a JsonObject, and deserialize passes the JSON object to a LocationConfig
 * constructor. A null value maps to null in both directions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public final class LocationSettingsAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        // The cast throws ClassCastException if the value is not a LocationConfig.
        LocationConfig settings = (LocationConfig) value;
        if (settings != null) {
            JsonObject obj = new JsonObject();
            obj.addProperty("locationMinAccuracy", settings.getMinAccuracy());
            obj.addProperty("locationMaxElapsedTime", settings.getMaxElapsedTime());
            obj.addProperty("locationGeohashLevel", settings.getGeohashLevel());
            obj.addProperty("cellBanTime", settings.getCellBanTime());
            // Always written as true, whatever the config holds.
            obj.addProperty("applyLimitsOnCalls", Boolean.TRUE);
            obj.addProperty("canUseAltitude", settings.canUseAltitude());
            obj.addProperty("altitudeRangeMeters", settings.getAltitudeRangeMeters());
            return obj;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (jsonElement != null) {
            // Any node other than a JsonObject fails the cast with ClassCastException.
            return new LocationConfig((JsonObject) jsonElement);
        }
        return null;
    }
}
