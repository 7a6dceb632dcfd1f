package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.weplansdk.AnalysisSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Written here from its callers (TestTrigger, WebAnalysisStarter): the web KPI's settings, the pages
 * to analyse and one analysis settings per network. Keys as the older generation's web settings
 * (PrefetchConfig) read them: "base" holds "urlList", "profileWifi" and "profile2g" to "profile5g"
 * the analysis settings (a missing one gives the defaults). "analysisInfo" and "extraSettings" are
 * invented here. Unreadable JSON reads as empty settings.
 */
public final class KpiSource {
    private final JsonObject json;

    public KpiSource(String json) {
        JsonObject parsed;
        try {
            JsonElement element = json == null ? null : JsonParser.parseString(json);
            parsed = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            parsed = new JsonObject();
        }
        this.json = parsed;
    }

    public List getUrls() {
        List<String> urls = new ArrayList<>();
        JsonElement list = getSettingsInfo().get("urlList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement url : (JsonArray) list) {
                urls.add(url.getAsString());
            }
        }
        return urls;
    }

    public AnalysisSettings getWifiSettings() {
        return profile("profileWifi");
    }

    public AnalysisSettings getMobile2gSettings() {
        return profile("profile2g");
    }

    public AnalysisSettings getMobile3gSettings() {
        return profile("profile3g");
    }

    public AnalysisSettings getMobile4gSettings() {
        return profile("profile4g");
    }

    public AnalysisSettings getMobile5gSettings() {
        return profile("profile5g");
    }

    public JsonObject getSettingsInfo() {
        return object("base");
    }

    public JsonObject getAnalysisInfo() {
        return object("analysisInfo");
    }

    public JsonObject getExtraSettings() {
        return object("extraSettings");
    }

    private JsonObject object(String key) {
        JsonElement element = json.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private AnalysisSettings profile(String key) {
        JsonElement element = json.get(key);
        AnalysisSettings settings = element == null ? null : (AnalysisSettings) new GsonSerializer(AnalysisSettings.class).deserialize(element.toString());
        return settings != null ? settings : AnalysisSettings.Defaults.INSTANCE;
    }
}
