/*
 * Gson adapter for SettingsProvider. Serializing writes a JSON object with the transport value and
 * a capabilities tree, plus a linkProperties tree only when the layout is non-empty. The nested
 * trees are produced by the Gson held in gsonLazy. Deserializing wraps the incoming object in a
 * JsonSettingsProvider, and a null input gives null in both directions.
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

public final class NetworkStateAdapter implements JsonSerializer, JsonDeserializer {
    public static final LazyValue gsonLazy = new LazyValue(new IntArgFactory(26));

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        SettingsProvider provider = (SettingsProvider) src;
        if (provider != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("transport", provider.getSettings().value);
            jsonObject.add("capabilities", ((Gson) gsonLazy.getValue()).toJsonTree(provider.getDisplay(), DisplaySettings.class));
            LayoutSettings layout = provider.getLayout();
            // An empty layout leaves the linkProperties key out entirely rather than writing an
            // empty object.
            if (!layout.isEmpty()) {
                jsonObject.add("linkProperties", ((Gson) gsonLazy.getValue()).toJsonTree(layout, LayoutSettings.class));
            }
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
        if (jsonElement != null) {
            // The cast throws ClassCastException if the element is a JSON array or primitive
            // instead of an object.
            return new JsonSettingsProvider((JsonObject) jsonElement);
        }
        return null;
    }
}
