/*
 * Converts CellSettings to and from Gson JSON trees. serialize writes five scalar properties and
 * three string lists, turning each list into JSON through the shared gson instance and the
 * List<String> type built at class load. deserialize hands the whole object to ParsedCellSettings.
 * The static block must finish before either method runs, since both the type and the converter
 * are created there.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CellSettingsAdapter implements JsonSerializer, JsonDeserializer {

    public static final Type stringType;

    public static final Gson gson;

    static {
        // The anonymous TypeToken subclass keeps the generic List<String> argument that a plain
        // class literal would lose; getClass then fails fast with NullPointerException if the type
        // were null.
        Type type = new TypeToken<List<String>>() {}.getType();
        type.getClass();
        stringType = type;
        // Converter with default settings and no extra adapters
        Exclusions exclusions = Exclusions.DEFAULT;
        HashMap map = new HashMap<>();
        ArrayList adapters = new ArrayList<>();
        ArrayList extraAdapters = new ArrayList<>();
        ConversionPolicy policy = Gson.DEFAULT_POLICY;
        int dateStyle = Gson.DEFAULT_DATE_STYLE;
        int timeStyle = Gson.DEFAULT_TIME_STYLE;
        ArrayDeque filters = new ArrayDeque<>();
        ArrayList combined = new ArrayList<>(CollectionHelpers.sizeFor(extraAdapters, adapters.size(), 3));
        CollectionHelpers.fill(combined, adapters, combined, extraAdapters);
        boolean flagEnabled = FeatureFlags.enabled;
        gson = new Gson(exclusions, 1, new HashMap(map), false, policy, combined, dateStyle, timeStyle,
                CollectionHelpers.concat(adapters, extraAdapters, filters));
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext jsonContext) {
        CellSettings o = (CellSettings) object;
        // A null input yields a null element rather than an empty object.
        if (o == null)
            return null;

        JsonObject result = new JsonObject();
        result.addProperty("ssidInfoEnabled", o.isSsidInfoEnabled());
        result.addProperty("databaseUpdateMillis", o.getDatabaseUpdate().millis);
        result.addProperty("unknownWifiValidDays", o.getUnknownWifiValidDays());
        result.addProperty("knownWifiValidDays", o.getKnownWifiValidDays());
        result.addProperty("updateOnInvalidation", o.isUpdateOnInvalidation());
        // All three lists are converted with stringType, so each is treated as a list of strings.
        result.add("wifiOffloadingSsidList",
                gson.convertList(o.getWifiOffloadingSsidList(), stringType));
        result.add("wifiOffloadingSsidHashList",
                gson.convertList(o.getWifiOffloadingSsidHashList(), stringType));
        result.add("wifiNormalizedSsidAllowedHashList",
                gson.convertList(o.getWifiNormalizedSsidAllowedHashList(), stringType));

        return result;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonContext) {
        if (json == null)
            return null;

        // Any element that is not a JSON object fails the cast with ClassCastException; a null
        // element returns null before that.
        return new ParsedCellSettings((JsonObject) json);
    }
}
