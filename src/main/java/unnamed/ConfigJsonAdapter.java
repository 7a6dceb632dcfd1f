package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

/**
 * Writes a ScanSettings as a flat JSON object and reads one back.
 */
public final class ConfigJsonAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        // A value that is not a ScanSettings throws ClassCastException here; a null value gives a
        // null result.
        ScanSettings settings = (ScanSettings) value;
        if (settings != null) {
            JsonObject json = new JsonObject();
            json.addProperty("newUserMinutes", settings.getNewUserMinutes());
            json.addProperty("timeNetwork", settings.getTimeNetwork());
            json.addProperty("timeWifi", settings.getTimeWifi());
            json.addProperty("itemLimit", settings.getItemLimit());
            json.addProperty("timeNetworkNewUser", settings.getTimeNetworkNewUser());
            json.addProperty("timeWifiNewUser", settings.getTimeWifiNewUser());
            int collectionLimit = settings.getCollectionLimit();
            // Zero or negative limits are left out of the output entirely instead of being
            // written.
            if (collectionLimit > 0) {
                json.addProperty("collectionLimit", collectionLimit);
            }
            // The enum is stored as its code. A null getSerializationMethod() throws here.
            json.addProperty("serializationMethod", settings.getSerializationMethod().getValue());
            json.addProperty("neighbouringCellsLimit", settings.getNeighbouringCellsLimit());
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        if (element != null) {
            // The element must be a JsonObject, or the cast throws ClassCastException.
            return new ScanSettings((JsonObject) element);
        }
        return null;
    }
}
