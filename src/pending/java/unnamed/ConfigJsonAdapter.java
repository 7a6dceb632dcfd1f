package unnamed;

import java.lang.reflect.Type;

/**
 * Writes a ContentSource as a flat JSON object and reads one back.
 */
public final class ConfigJsonAdapter implements JsonAdapter {
    @Override
    public final JsonElement serialize(Object value, Type type, AppServiceHelper context) {
        // A value that is not a ContentSource throws ClassCastException here; a null value gives a
        // null result.
        ContentSource settings = (ContentSource) value;
        if (settings != null) {
            JsonObject json = new JsonObject();
            json.put(settings.getNewUserMinutes(), "newUserMinutes");
            json.put(settings.getTimeNetwork(), "timeNetwork");
            json.put(settings.getTimeWifi(), "timeWifi");
            json.put(settings.getItemLimit(), "itemLimit");
            json.put(settings.getTimeNetworkNewUser(), "timeNetworkNewUser");
            json.put(settings.getTimeWifiNewUser(), "timeWifiNewUser");
            int collectionLimit = settings.getCollectionLimit();
            // Zero or negative limits are left out of the output entirely instead of being
            // written.
            if (collectionLimit > 0) {
                json.put(collectionLimit, "collectionLimit");
            }
            // The enum is stored as its code field. A null getSerializationMethod() throws here.
            json.put(settings.getSerializationMethod().code, "serializationMethod");
            json.put(settings.getNeighbouringCellsLimit(), "neighbouringCellsLimit");
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement element, Type type, AppServiceHelper context) {
        if (element != null) {
            // The element must be a JsonObject, or the cast throws ClassCastException.
            return new ScanSettings((JsonObject) element);
        }
        return null;
    }
}
