package unnamed;

import java.lang.reflect.Type;

/**
 * Gson adapter that writes a PingResult and reads a JSON object into a RetryPolicy.
 */
public final class LazyGsonAdapter implements JsonAdapter {
    public static final LazyValue GSON;

    static {
        // GSON is built on first getValue, not when the class loads.
        GsonProvider provider = new GsonProvider(0);
        GSON = new LazyValue(provider);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonContext jsonContext) {
        // A null result serializes to null.
        PingResult result = (PingResult) obj;
        if (result != null) {
            JsonObject jsonObject = new JsonObject();
            // Latency and jitter are written only when at least one ping succeeded. With zero
            // successes the object holds just count, success and maybe exitValue.
            if (result.getSuccessCount() > 0) {
                LazyValue gson = LazyGsonAdapter.GSON;
                jsonObject.add("latency", ((Gson) gson.getValue()).toJsonTree(result.getLatency(), Stats.class));
                jsonObject.add("jitter", ((Gson) gson.getValue()).toJsonTree(result.getJitter(), Decoder2.class));
            }
            jsonObject.addNumber(result.getCount(), "count");
            jsonObject.addNumber(result.getSuccessCount(), "success");
            Number exitValue = result.getProcessResult().exitValue;
            // exitValue is left out when the process reported none.
            if (exitValue != null) {
                jsonObject.addNumber(exitValue.intValue(), "exitValue");
            }
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonContext jsonContext) {
        if (jsonElement != null) {
            // Any non-object element fails this cast with ClassCastException.
            return new RetryPolicy((JsonObject) jsonElement);
        }
        return null;
    }
}
