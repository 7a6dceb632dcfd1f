/*
 * Resolves KPI settings and parameters once, at construction, and serves them through KpiConfig.
 * Each value comes either from a JSON string stored in BridgeSettings or from an already parsed
 * Gson tree. In both paths, an absent or empty value, or one that decodes to null, is replaced by
 * the matching DEFAULT. The resolved settings then back getCount and getRandomItem, and neither
 * field changes afterwards.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class KpiParamsConfig implements KpiConfig {
    public final ConfigSettings kpiSettings;
    public final KpiParams params;

    public KpiParamsConfig(BridgeSettings bridgeSettings) {
        // An empty string skips decoding entirely and takes DefaultConfig.DEFAULT.
        String kpiSettingsJson = bridgeSettings.getString(SettingKeys.KPI_SETTINGS.key);
        ConfigSettings settings;
        if (kpiSettingsJson.length() > 0) {
            // The decoder comes from ConfigSettingsJson.decoder.getValue(), and a decode result of
            // null also falls back to DefaultConfig.DEFAULT.
            settings = (ConfigSettings) ((StringDecoder) ConfigSettingsJson.decoder.getValue()).decode(kpiSettingsJson);
            if (settings == null) {
                settings = DefaultConfig.DEFAULT;
            }
        } else {
            settings = DefaultConfig.DEFAULT;
        }
        this.kpiSettings = settings;

        // Follows the same rule as the settings, reading from the PARAMS key and defaulting to
        // DefaultKpiParams.DEFAULT.
        String paramsJson = bridgeSettings.getString(SettingKeys.PARAMS.key);
        KpiParams parsedParams;
        if (paramsJson.length() > 0) {
            parsedParams = (KpiParams) ((StringDecoder) KpiParamsJson.decoder.getValue()).decode(paramsJson);
            if (parsedParams == null) {
                parsedParams = DefaultKpiParams.DEFAULT;
            }
        } else {
            parsedParams = DefaultKpiParams.DEFAULT;
        }
        this.params = parsedParams;
    }

    /**
     * Applies the same fallbacks to an already parsed JSON tree. A missing or JSON null key gives
     * the default, and any other key is converted with l() before mapping.
     */
    public KpiParamsConfig(JsonObject json) {
        JsonElement kpiSettingsElement = json.get("kpiSettings");
        ConfigSettings settings;
        // The isJsonNull check is needed because a key holding JSON null comes back as JsonNull,
        // not Java null. Any other value that is not an object makes getAsJsonObject throw
        // IllegalStateException.
        if (kpiSettingsElement != null && !kpiSettingsElement.isJsonNull()) {
            JsonObject kpiSettingsObject = kpiSettingsElement.getAsJsonObject();
            settings = (ConfigSettings) GsonUtils.fromJson((lb2) KpiGson.gson.getValue(), ConfigSettings.class, kpiSettingsObject);
            if (settings == null) {
                settings = DefaultConfig.DEFAULT;
            }
        } else {
            settings = DefaultConfig.DEFAULT;
        }
        this.kpiSettings = settings;

        JsonElement paramsElement = json.get("params");
        KpiParams parsedParams;
        // Params follow the same rule and are decoded with the same Gson instance into KpiParams.
        if (paramsElement != null && !paramsElement.isJsonNull()) {
            JsonObject paramsObject = paramsElement.getAsJsonObject();
            parsedParams = (KpiParams) GsonUtils.fromJson((lb2) KpiGson.gson.getValue(), KpiParams.class, paramsObject);
            if (parsedParams == null) {
                parsedParams = DefaultKpiParams.DEFAULT;
            }
        } else {
            parsedParams = DefaultKpiParams.DEFAULT;
        }
        this.params = parsedParams;
    }

    @Override
    public ConfigSettings getKpiSettings() {
        return kpiSettings;
    }

    @Override
    public int getCount() {
        // Delegates to the resolved settings, so the count comes from either the decoded settings
        // or the default.
        return kpiSettings.getCount();
    }

    @Override
    public String getRandomItem() {
        // Takes the item list from the settings and returns the element that ml0.F0 picks from it,
        // cast to String.
        List list = getKpiSettings().getItems();
        yy4 random = zy4.a;
        return (String) ml0.F0(list);
    }

    @Override
    public String describe() {
        // AsyncRunner.describe receives this whole instance.
        return AsyncRunner.describe(this);
    }

    @Override
    public KpiParams getParams() {
        return params;
    }
}
