/*
 * Builds indoor KPI settings from a JSON object with optional "base" and "sensor" sections, each
 * decoded by the shared Gson obtained from IndoorKpiSettingsSerializer. A section that is absent,
 * or that Gson decodes to null, falls back to that type's Default.INSTANCE, so neither field is
 * left null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.domain.serializer.converter.IndoorKpiSettingsSerializer;
import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.IndoorKpiSettings;
import com.zalrobex.weplansdk.SensorListWindowSettings;

public final class SensorConfig implements IndoorKpiSettings {

    public final IndoorKpiBase baseConfig;
    public final SensorListWindowSettings sensorConfig;

    public SensorConfig(JsonObject json) {
        JsonElement baseElement = json.get("base");
        if (baseElement != null) {
            // A "base" value that is present but is not a JSON object makes getAsJsonObject throw
            // IllegalStateException, so construction fails instead of falling back to the default.
            JsonObject baseJson = baseElement.getAsJsonObject();
            Gson gson = (Gson) IndoorKpiSettingsSerializer.getLazyGson().getValue();
            IndoorKpiBase baseConfig = (IndoorKpiBase) gson.fromJson(baseJson, IndoorKpiBase.class);
            if (baseConfig == null) {
                baseConfig = IndoorKpiBase.Default.INSTANCE;
            }
            this.baseConfig = baseConfig;
        } else {
            this.baseConfig = IndoorKpiBase.Default.INSTANCE;
        }

        // The "sensor" section follows the same rule, defaulting to SensorListWindowSettings.Default.INSTANCE.
        JsonElement sensorElement = json.get("sensor");
        if (sensorElement != null) {
            // The same shape rule as for base applies: a non-object value throws rather than
            // falling back.
            JsonObject sensorJson = sensorElement.getAsJsonObject();
            Gson gson = (Gson) IndoorKpiSettingsSerializer.getLazyGson().getValue();
            SensorListWindowSettings sensorConfig = (SensorListWindowSettings) gson.fromJson(sensorJson, SensorListWindowSettings.class);
            if (sensorConfig == null) {
                sensorConfig = SensorListWindowSettings.Default.INSTANCE;
            }
            this.sensorConfig = sensorConfig;
        } else {
            this.sensorConfig = SensorListWindowSettings.Default.INSTANCE;
        }
    }

    @Override
    public final SensorListWindowSettings getSensorSettings() {
        return sensorConfig;
    }

    @Override
    public final IndoorKpiBase getKpiBase() {
        return baseConfig;
    }
}
