package unnamed;

import java.lang.reflect.Type;

public final class NullJsonAdapter implements JsonSerializer2 {
    @Override
    public final JsonElement2 serialize(Object src, Type type, JsonContext context) {
        NullValue value = (NullValue)src;
        return null;
    }
}
