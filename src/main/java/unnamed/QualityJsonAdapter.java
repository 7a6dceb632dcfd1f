/*
 * Converts call settings to and from Gson JSON. Serializing writes four settings values as named
 * properties, while deserializing hands the JSON object to GapConfig to read. In either direction
 * a null input gives a null output.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalrobex.weplansdk.PhoneCallSettingsInfo;
import java.lang.reflect.Type;

public final class QualityJsonAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(final Object src, final Type type, final JsonSerializationContext context) {
        // The cast throws ClassCastException if Gson passes any object other than call settings.
        final PhoneCallSettingsInfo settings = (PhoneCallSettingsInfo)src;
        if (settings != null) {
            final JsonObject json = new JsonObject();
            json.addProperty("saveRawCallOTTBitrate", settings.isSaveRawCallOTTBitrate());
            json.addProperty("gapThresholdBytes", settings.getGapThresholdBytes());
            json.addProperty("gapMinSize", settings.getGapMinSize());
            json.addProperty("lastNSecondsWindowSize", settings.getLastNSecondsWindowSize());
            return json;
        }
        return null;
    }
    
    @Override
    public final Object deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) {
        if (json != null) {
            // The cast requires a JSON object; an array or primitive element raises
            // ClassCastException.
            return new GapConfig((JsonObject)json);
        }
        return null;
    }
}
