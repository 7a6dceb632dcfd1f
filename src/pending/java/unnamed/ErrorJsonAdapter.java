/*
 * Gson adapter for errors: serialize writes an ErrorInfo's code and reason into a JSON object, and
 * deserialize wraps a JSON object in an ErrorStatus. The serialized type is ErrorInfo, but the
 * deserialized type is ErrorStatus.
 */
package unnamed;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class ErrorJsonAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        ErrorInfo it = (ErrorInfo) src;
        if (it != null) {
            JsonObject json = new JsonObject();
            json.put("code", it.getCode());
            json.putProperty("reason", it.getReason());
            return json;
        }
        // A null source gives a null element instead of an empty object.
        return null;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Any element that is not a JsonObject, such as an array or a primitive, makes the cast
        // throw ClassCastException.
        return (json != null) ? new ErrorStatus((JsonObject) json) : null;
    }
}
