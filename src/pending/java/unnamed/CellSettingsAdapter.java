package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class CellSettingsAdapter implements JsonTreeAdapter {

    public static final Type stringType;

    public static final JsonConverter gson;

    static {
        // getClass() serves as a null check, failing at class load rather than on first use.
        Type type = TypeCapture.get(String.class).type;
        type.getClass();
        stringType = type;
        // Converter with default settings and no extra adapters
        Exclusions exclusions = Exclusions.DEFAULT;
        HashMap map = new HashMap<>();
        ArrayList adapters = new ArrayList<>();
        ArrayList extraAdapters = new ArrayList<>();
        ConversionPolicy policy = JsonConverter.DEFAULT_POLICY;
        int dateStyle = JsonConverter.DEFAULT_DATE_STYLE;
        int timeStyle = JsonConverter.DEFAULT_TIME_STYLE;
        ArrayDeque filters = new ArrayDeque<>();
        ArrayList combined = new ArrayList<>(CollectionHelpers.sizeFor(extraAdapters, adapters.size(), 3));
        CollectionHelpers.fill(combined, adapters, combined, extraAdapters);
        boolean flagEnabled = FeatureFlags.enabled;
        gson = new JsonConverter(exclusions, 1, new HashMap(map), false, policy, combined, dateStyle, timeStyle,
                CollectionHelpers.concat(adapters, extraAdapters, filters));
    }

    @Override
    public JsonTreeElement serialize(Object object, Type type, JsonSerializationContext jsonContext) {
        CellSettings o = (CellSettings) object;
        // A null settings object gives a null tree, not a JSON null element.
        if (o == null)
            return null;

        JsonTreeObject result = new JsonTreeObject();
        result.addProperty("ssidInfoEnabled", o.isSsidInfoEnabled());
        // addNumber takes the value first, unlike addProperty. getDatabaseUpdate() must be
        // non-null here.
        result.addNumber(o.getDatabaseUpdate().millis, "databaseUpdateMillis");
        result.addNumber(o.getUnknownWifiValidDays(), "unknownWifiValidDays");
        result.addNumber(o.getKnownWifiValidDays(), "knownWifiValidDays");
        result.addProperty("updateOnInvalidation", o.isUpdateOnInvalidation());
        result.add("wifiOffloadingSsidList",
                gson.convertList(o.getWifiOffloadingSsidList(), stringType));
        result.add("wifiOffloadingSsidHashList",
                gson.convertList(o.getWifiOffloadingSsidHashList(), stringType));
        result.add("wifiNormalizedSsidAllowedHashList",
                gson.convertList(o.getWifiNormalizedSsidAllowedHashList(), stringType));

        return result;
    }

    @Override
    public Object deserialize(JsonTreeElement json, Type type, JsonDeserializationContext jsonContext) {
        if (json == null)
            return null;

        // The tree must be a JSON object, or the cast throws ClassCastException. Field reading is
        // left to ParsedCellSettings.
        return new ParsedCellSettings((JsonTreeObject) json);
    }
}
