package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class ErrorJsonAdapter implements JsonAdapter2 {
    @Override
    public final JsonElement2 serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        ErrorInfo it = (ErrorInfo) src;
        if (it != null) {
            JsonObject2 json = new JsonObject2();
            json.put(it.getCode(), "code");
            json.putProperty("reason", it.getReason());
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement2 json, Type type, JsonDeserializationContext context) {
        return (json != null) ? new ErrorStatus((JsonObject2) json) : null;
    }
}
