package unnamed;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class NullJsonAdapter implements JsonSerializer {
    @Override
    public final JsonElement2 serialize(Object src, Type type, JsonSerializationContext context) {
        NullValue value = (NullValue)src;
        return null;
    }
}
