/*
 * Gson adapter whose two directions differ: serialize writes a target's size as nrArfcn and its
 * rank as pci, while deserialize wraps the incoming JSON object in LazyConfigValues instead of
 * rebuilding a target.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class NeighborCellSerializer implements JsonSerializer, JsonDeserializer {
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        SizedTarget sdkNeighborCell = (SizedTarget) obj;
        // A null object gives a null element rather than JsonNull.
        if (sdkNeighborCell != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("nrArfcn", sdkNeighborCell.getSize());
            jsonObject.addProperty("pci", sdkNeighborCell.getRank());
            return jsonObject;
        }

        return null;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A null element likewise gives null.
        if (json != null) {
            // Any non-null json must be an JsonObject object, or the cast throws ClassCastException.
            return new LazyConfigValues((JsonObject) json);
        }

        return null;
    }
}
