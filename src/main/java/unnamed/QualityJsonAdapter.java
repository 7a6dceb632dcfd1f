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
    public final JsonElement serialize(final Object o, final Type type, final JsonSerializationContext multiTypeAdapter) {
        final PhoneCallSettingsInfo obj = (PhoneCallSettingsInfo)o;
        if (obj != null) {
            final JsonObject stateSource = new JsonObject();
            // Writes the four bitrate settings under these keys.
            stateSource.addProperty("saveRawCallOTTBitrate", obj.isSaveRawCallOTTBitrate());
            stateSource.addProperty("gapThresholdBytes", obj.getGapThresholdBytes());
            stateSource.addProperty("gapMinSize", obj.getGapMinSize());
            stateSource.addProperty("lastNSecondsWindowSize", obj.getLastNSecondsWindowSize());
            return stateSource;
        }
        return null;
    }
    
    @Override
    public final Object deserialize(final JsonElement stateValue, final Type type, final JsonDeserializationContext multiTypeAdapter) {
        if (stateValue != null) {
            return new GapConfig((JsonObject)stateValue);
        }
        return null;
    }
}
