/*
 * Gson serializer for NullValue that returns a null element for every input; the cast only checks
 * the argument type.
 */
package unnamed;

import com.google.gson.JsonElement;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class NullJsonAdapter implements JsonSerializer {
    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        NullValue value = (NullValue)src;
        return null;
    }
}
