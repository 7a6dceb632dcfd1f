package unnamed;

import java.lang.reflect.Type;

public final class GeoSettingsTypeAdapter implements JsonAdapter {
    @Override
    public final cy2 serialize(Object src, Type type, AppServiceHelper context) {
        GeoSettings settings = (GeoSettings) src;
        // A null settings object serializes to null, not to an empty object.
        if (settings != null) {
            ly2 json = new ly2();
            json.u("enabled", settings.isEnabled());
            json.u("georeferenceFilter", settings.hasGeoreferenceFilter());
            int granularity = settings.getGranularity();
            // Granularity is written only when positive. Zero or negative values leave the key
            // out.
            if (granularity > 0) {
                json.t(granularity, "granularity");
            }
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(cy2 json, Type type, AppServiceHelper context) {
        if (json != null) {
            // The cast requires json to be a JSON object. Any other element type throws
            // ClassCastException.
            return new FlagSet((ly2) json);
        }
        return null;
    }
}
