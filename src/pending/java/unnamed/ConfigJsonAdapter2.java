/*
 * Converts PrefetchConfigSource values to JSON and back. Serializing writes a base object with the
 * URL list and scalar settings, plus one tree per network profile under its own key; deserializing
 * hands the whole JSON object to the PrefetchConfig constructor.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ConfigJsonAdapter2 implements JsonSerializer, JsonDeserializer {
    /**
     * Generic list-of-strings type for the URL list, so the element type is kept when the list is
     * turned into a tree.
     */
    public static final Type STRING_TYPE = new TypeToken<List<String>>() {}.getType();
    public static final LazyValue2 jsonAdapterFactory = new LazyValue2(
            new IntArgFactory(19));

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        PrefetchConfigSource prefetchConfig = (PrefetchConfigSource) obj;
        JsonObject root = new JsonObject();
        // A null config gives an empty JSON object, with no base or profile keys.
        if (prefetchConfig != null) {
            JsonObject base = new JsonObject();
            base.add("urlList", JsonProvider.get().toTree(prefetchConfig.getUrlList(), STRING_TYPE));
            base.addProperty("banTimeMinutes", prefetchConfig.getBanTimeMinutes());
            base.addProperty("syncTimingInfo", prefetchConfig.getSyncTimingInfo());
            base.addProperty("saveEntryResourceList", prefetchConfig.getSaveEntryResourceList());
            base.addProperty("saveErrorUrls", prefetchConfig.getSaveErrorUrls());
            root.add("base", base);
            // Each profile goes through JsonProvider's toTree as a NetworkProfile and sits beside
            // base at the top level.
            root.add("profile2g", JsonProvider.get().toTree(prefetchConfig.getProfile2g(), NetworkProfile.class));
            root.add("profile3g", JsonProvider.get().toTree(prefetchConfig.getProfile3g(), NetworkProfile.class));
            root.add("profile4g", JsonProvider.get().toTree(prefetchConfig.getProfile4g(), NetworkProfile.class));
            root.add("profile5g", JsonProvider.get().toTree(prefetchConfig.getProfile5g(), NetworkProfile.class));
            root.add("profileWifi", JsonProvider.get().toTree(prefetchConfig.getProfileWifi(), NetworkProfile.class));
        }
        return root;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // The cast assumes an object element, so a JSON array or primitive throws
        // ClassCastException; a null element returns null.
        if (jsonElement != null) {
            return new PrefetchConfig(
                    (JsonObject) jsonElement);
        }
        return null;
    }
}
