/*
 * Gson adapter that writes a PingResult as a JSON object and reads a JSON object back as a
 * RetryPolicy. A shared Gson instance, built lazily on first use, serializes the latency and
 * jitter parts. Null input in either direction gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class LazyGsonAdapter implements JsonSerializer, JsonDeserializer {
    /**
     * Built by GsonProvider on the first getValue call and reused after that.
     */
    public static final LazyValue GSON;

    static {
        GsonProvider provider = new GsonProvider(0);
        GSON = new LazyValue(provider);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonContext) {
        PingResult result = (PingResult) obj;
        if (result != null) {
            JsonObject jsonObject = new JsonObject();
            // Latency and jitter are written only when at least one attempt succeeded.
            if (result.getSuccessCount() > 0) {
                LazyValue gson = LazyGsonAdapter.GSON;
                jsonObject.add("latency", ((Gson) gson.getValue()).toJsonTree(result.getLatency(), Stats.class));
                jsonObject.add("jitter", ((Gson) gson.getValue()).toJsonTree(result.getJitter(), Decoder2.class));
            }
            // Count and success are always written, even when zero.
            jsonObject.addProperty("count", result.getCount());
            jsonObject.addProperty("success", result.getSuccessCount());
            Number exitValue = result.getProcessResult().exitValue;
            // exitValue is left out entirely when the process result has none.
            if (exitValue != null) {
                jsonObject.addProperty("exitValue", exitValue.intValue());
            }
            return jsonObject;
        }
        return null;
    }

    /**
     * The element must be a JsonObject; any other kind fails the cast with ClassCastException.
     */
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
        if (jsonElement != null) {
            return new RetryPolicy((JsonObject) jsonElement);
        }
        return null;
    }
}
