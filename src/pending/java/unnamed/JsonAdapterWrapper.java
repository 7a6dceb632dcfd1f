/*
 * Wraps a serializer or deserializer adapter and offers it only for request types that match a
 * token or a base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterWrapper implements RequestFactory {
    public final TypeToken typeToken;
    public final boolean matchSubtypes;
    public final Class baseType;
    public final JsonSerializer serializer;
    public final JsonDeserializer2 deserializer;

    public JsonAdapterWrapper(Object adapter, TypeToken typeToken, boolean matchSubtypes, Class baseType) {
        // One adapter may implement both interfaces and fill both fields. If it implements
        // neither, construction goes to Logger6.fail.
        this.serializer = adapter instanceof JsonSerializer ? (JsonSerializer) adapter : null;
        this.deserializer = adapter instanceof JsonDeserializer2 ? (JsonDeserializer2) adapter : null;
        if (this.serializer == null && this.deserializer == null) {
            Logger6.fail("Type adapter ", adapter.getClass().getName(), " must implement JsonSerializer or JsonDeserializer");
            throw null;
        }

        this.typeToken = typeToken;
        this.matchSubtypes = matchSubtypes;
        this.baseType = baseType;
    }

    @Override
    public TypeAdapterResult createRequest(Gson gson, TypeToken type) {
        TypeToken typeToken = this.typeToken;
        // With a token, the request matches on an exact token match. When matchSubtypes is true,
        // it also matches when the token's type equals the request's raw type: a token for plain
        // List matches a request for List<String>. Without a token, any raw type assignable to
        // baseType matches.
        boolean matches = typeToken != null ? typeToken.equals(type) || this.matchSubtypes && typeToken.getType() == type.rawType : this.baseType.isAssignableFrom(type.rawType);
        // Returns null when the type does not match, so no adapter is created.
        return matches ? new JsonAdapterImpl(this.serializer, this.deserializer, gson, type, this, true) : null;
    }
}
