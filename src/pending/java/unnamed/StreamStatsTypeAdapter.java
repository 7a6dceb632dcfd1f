package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamStatsTypeAdapter implements JsonSerializer, JsonDeserializer {
    public static final NetworkStatsSerializer converter = new NetworkStatsSerializer();
    public static final JsonMapper gsonInstance;
    public static final Type streamStatsType;

    static {
        JsonMapperBuilder builder = new JsonMapperBuilder();
        // This mapper encodes only the nested StreamStats list, using its own handler.
        builder.registerTypeAdapter(StreamStats.class, new StatsTypeHandler());
        gsonInstance = builder.create();
        Type type = TypeCapture.forClass(StreamStats.class).type;
        streamStatsType = type;
    }

    @Override
    public final JsonNode serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        StreamStatsSnapshot snapshot = (StreamStatsSnapshot) src;
        // A null snapshot, or a null base object from the serializer, produces null instead of
        // JSON.
        if (snapshot != null) {
            JsonObjectNode json = NetworkStatsSerializer.serializeStats(snapshot);
            if (json != null) {
                List stats = snapshot.getStats();
                Type type = StreamStatsTypeAdapter.streamStatsType;
                // The stats list is added under the "streamStats" key of the base object.
                json.add("streamStats", gsonInstance.toJsonTree(stats, type));
                return json;
            }
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonNode json, Type typeOfT, JsonDeserializationContext context) {
        // Null JSON deserializes to null.
        JsonStreamStatsSnapshot result = null;
        StatsSnapshotData data;
        if (json != null) {
            // A non-null node must be an object node, or this cast throws ClassCastException.
            JsonObjectNode jsonObject = (JsonObjectNode) json;
            data = new StatsSnapshotData(jsonObject);
        } else {
            data = null;
        }
        if (data != null) {
            JsonObjectNode jsonObject = (JsonObjectNode) json;
            result = new JsonStreamStatsSnapshot(data, jsonObject);
        }
        return result;
    }
}
