/*
 * Converts stream stats snapshots to and from JSON for Gson. Serializing builds the base object
 * with NetworkStatsSerializer and adds the stats list under "streamStats" using a private Gson
 * that knows StreamStats; deserializing wraps the JSON object in StatsSnapshotData and a
 * JsonStreamStatsSnapshot.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamStatsTypeAdapter implements JsonSerializer, JsonDeserializer {
    public static final NetworkStatsSerializer converter = new NetworkStatsSerializer();
    public static final Gson gsonInstance;
    public static final Type streamStatsType;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(StreamStats.class, new StatsTypeHandler());
        gsonInstance = builder.create();
        // The anonymous TypeToken subclass keeps the List<StreamStats> element type that erasure
        // would otherwise lose, so each entry goes through StatsTypeHandler.
        Type type = new TypeToken<List<StreamStats>>() {}.getType();
        streamStatsType = type;
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        StreamStatsSnapshot snapshot = (StreamStatsSnapshot) src;
        // A null snapshot, or a null base object from serializeStats, yields null instead of JSON.
        if (snapshot != null) {
            JsonObject json = NetworkStatsSerializer.serializeStats(snapshot);
            if (json != null) {
                List stats = snapshot.getStats();
                Type type = StreamStatsTypeAdapter.streamStatsType;
                json.add("streamStats", gsonInstance.toJsonTree(stats, type));
                return json;
            }
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonStreamStatsSnapshot result = null;
        StatsSnapshotData data;
        // A null element yields null; otherwise it must be a JsonObject.
        if (json != null) {
            JsonObject jsonObject = (JsonObject) json;
            data = new StatsSnapshotData(jsonObject);
        } else {
            data = null;
        }
        if (data != null) {
            JsonObject jsonObject = (JsonObject) json;
            result = new JsonStreamStatsSnapshot(data, jsonObject);
        }
        return result;
    }
}
