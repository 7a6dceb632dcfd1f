/*
 * Gson serializer and deserializer for network stats that carry a list of streams. serialize
 * starts from the JSON object built by NetworkStatsSerializer.serializeStats and adds a
 * streamStats member produced by the shared static gson from the source's items. deserialize wraps
 * a JSON object in a NetworkStatsSnapshot and a StreamStatsWrapper.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamStatsSerializer implements JsonSerializer, JsonDeserializer {
    public static final NetworkStatsSerializer converter;
    public static final lb2 gson;
    public static final Type streamStatsType;

    static {
        NetworkStatsSerializer networkStatsSerializer = new NetworkStatsSerializer();
        converter = networkStatsSerializer;
        // StreamInfoAdapter is handed with StreamInfo.class to gsonBuilder.d before gsonBuilder.a
        // builds the shared instance, once per class load.
        mb2 gsonBuilder = new mb2();
        gsonBuilder.d(StreamInfo.class, new StreamInfoAdapter());
        gson = gsonBuilder.a();
        // The anonymous TypeToken subclass keeps the generic List<StreamInfo> type, which a class
        // literal would erase.
        Type type = new TypeToken<List<StreamInfo>>() {}.getType();
        type.getClass();
        streamStatsType = type;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
        NetworkStatsSnapshot networkStatsSnapshot;
        StreamStatsWrapper streamStatsWrapper;
        // A null element gives null, and an element that is not a JsonObject fails the cast with
        // ClassCastException.
        if (jsonElement != null) {
            networkStatsSnapshot = new NetworkStatsSnapshot((JsonObject) jsonElement);
        } else {
            networkStatsSnapshot = null;
        }
        // The snapshot is null only for a null element, so every non-null element gets wrapped.
        if (networkStatsSnapshot != null) {
            jsonElement.getClass();
            streamStatsWrapper = new StreamStatsWrapper(networkStatsSnapshot, (JsonObject) jsonElement);
        } else {
            streamStatsWrapper = null;
        }
        return streamStatsWrapper;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonContext) {
        ItemSource itemSource = (ItemSource) obj;
        if (itemSource != null) {
            converter.getClass();
            JsonObject jsonObject = NetworkStatsSerializer.serializeStats(itemSource);
            // A null from serializeStats, like a null source, makes the result null with no
            // streamStats added.
            if (jsonObject != null) {
                List items = itemSource.getItems();
                Type listType = streamStatsType;
                jsonObject.add("streamStats", gson.o(items, listType));
                return jsonObject;
            }
        }
        return null;
    }
}
