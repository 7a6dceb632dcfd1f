package unnamed;

import java.lang.reflect.Type;

public final class NetworkStateAdapter implements n {
    /**
     * A separate JSON builder, built lazily on first use, serializes the nested settings objects.
     */
    public static final LazyValue gsonLazy = new LazyValue(new IntArgFactory(26));

    @Override
    public final JsonElement serialize(Object src, Type type, JsonContext context) {
        SettingsProvider provider = (SettingsProvider) src;
        // Null input gives null output, both here and in deserialize.
        if (provider != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.t(provider.getSettings().value, "transport");
            jsonObject.add("capabilities", ((JsonBuilder) gsonLazy.getValue()).toJsonTree(provider.getDisplay(), DisplaySettings.class));
            LayoutSettings layout = provider.getLayout();
            // An empty layout is left out, so readers must cope with a missing linkProperties.
            if (!layout.isEmpty()) {
                jsonObject.add("linkProperties", ((JsonBuilder) gsonLazy.getValue()).toJsonTree(layout, LayoutSettings.class));
            }
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonContext jsonContext) {
        if (jsonElement != null) {
            // Any element other than a JsonObject throws ClassCastException.
            return new JsonSettingsProvider((JsonObject) jsonElement);
        }
        return null;
    }
}
