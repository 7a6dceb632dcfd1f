/*
 * Converts ProbingOptionsConfig to and from Gson JSON trees. serialize writes the URL list through
 * a Gson taken from lazyGson.getValue() at call time, then the probe count, interval, ban time,
 * record flag, packet size and latency flag. deserialize hands the whole object to ProbingOptions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.List;

public final class ProbingOptionsAdapter implements JsonSerializer, JsonDeserializer {

    public static final Type stringType;

    public static final LazyValue lazyGson;

    static {
        Type type = new TypeToken<List<String>>() {}.getType();
        type.getClass();
        stringType = type;
        lazyGson = new LazyValue(new IntArgFactory(11));
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonContext) {
        ProbingOptionsConfig config = (ProbingOptionsConfig) object;

        if (config == null)
            return null;

        JsonObject result = new JsonObject();

        Gson gson = (Gson) lazyGson.getValue();
        result.add("urlList", gson.convertList(config.getUrls(), stringType));
        // The IP version is written as the number that FieldUtils.stateOf returns for it, not as
        // text.
        result.addProperty("ipVersionPolicy", FieldUtils.stateOf(config.getIpVersion()));
        result.addProperty("count", config.getCount());
        // Multiplying by 1000.0 writes the interval as a double in milliseconds; 2 seconds becomes
        // 2000.0.
        result.addProperty("intervalMillis", config.getIntervalSeconds() * 1000.0d);
        result.addProperty("banTimeMinutes", config.getBanTimeMinutes());
        result.addProperty("saveRecords", config.isSaveRecords());
        result.addProperty("packetSize", config.getPacketSize());
        result.addProperty("useUserToUserLatency", config.isUseUserToUserLatency());

        return result;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonContext) {
        // A null element returns null; any other non-object element fails the cast.
        if (json == null)
            return null;
        else
            return new ProbingOptions((JsonObject) json);
    }
}
