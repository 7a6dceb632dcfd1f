package unnamed;

/**
 * Reads the "base" and "sensor" sections of a JSON object.
 */
public final class SensorConfig implements SensorProfile {

    public final BaseSettings baseConfig;
    public final SensorSettings sensorConfig;

    public SensorConfig(JsonObject json) {
        // A missing section, or one that parses to null, falls back to the matching default
        // instance.
        JsonElement baseElement = json.get("base");
        if (baseElement != null) {
            JsonObject baseJson = baseElement.getAsJsonObject();
            Gson gson = (Gson) SensorJson.gson.getValue();
            BaseSettings baseConfig = (BaseSettings) ArrayFactory.parse(gson, BaseSettings.class, baseJson);
            if (baseConfig == null) {
                baseConfig = DefaultBaseSettings.INSTANCE;
            }
            this.baseConfig = baseConfig;
        } else {
            this.baseConfig = DefaultBaseSettings.INSTANCE;
        }

        // The "sensor" section follows the same rule, defaulting to SensorConfig3.INSTANCE.
        JsonElement sensorElement = json.get("sensor");
        if (sensorElement != null) {
            JsonObject sensorJson = sensorElement.getAsJsonObject();
            Gson gson = (Gson) SensorJson.gson.getValue();
            SensorSettings sensorConfig = (SensorSettings) ArrayFactory.parse(gson, SensorSettings.class, sensorJson);
            if (sensorConfig == null) {
                sensorConfig = SensorConfig3.INSTANCE;
            }
            this.sensorConfig = sensorConfig;
        } else {
            this.sensorConfig = SensorConfig3.INSTANCE;
        }
    }

    @Override
    public final SensorSettings getSensor() {
        return sensorConfig;
    }

    @Override
    public final BaseSettings getBase() {
        return baseConfig;
    }
}
