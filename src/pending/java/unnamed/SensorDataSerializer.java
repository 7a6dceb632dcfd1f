package unnamed;

import java.lang.reflect.Type;

/**
 * A ConfigProvider is written as an object with "base" and "sensor" subtrees. Reading wraps the
 * tree in a view object instead of parsing it up front.
 */
public final class SensorDataSerializer implements Provider2 {

    public static final LazyValue serializerLazy = new LazyValue(new Factory2(18));

    public static final class WifiScanSerializer implements TreeSerializer, TreeDeserializer {

        @Override
        public final StateValue serialize(Object sourceObj, Type type, MultiTypeAdapter context) {
            BaseSettings sensorBatchResult = (BaseSettings) sourceObj;
            // Null maps to null in both directions.
            if (sensorBatchResult != null) {
                StateSource map = new StateSource();
                // Only wifiScanBanTime is written; addValue takes the value before the property
                // name.
                map.addValue(sensorBatchResult.wifiScanBanTime(), "wifiScanBanTime");
                return map;
            }
            return null;
        }

        @Override
        public final Object deserialize(StateValue data, Type type, MultiTypeAdapter context) {
            return data != null ? new BaseSettingsView((StateSource) data) : null;
        }
    }

    @Override
    public final StateValue serialize(Object result, Type type, MultiTypeAdapter context) {
        ConfigProvider v1SensorResult = (ConfigProvider) result;
        if (v1SensorResult != null) {
            StateSource json = new StateSource();
            LazyValue lazy = serializerLazy;
            // Both parts go through the shared lazy converter with their declared classes, so the
            // declared type, not the runtime class, selects the serializer.
            json.add("base", ((JsonConverter) lazy.getValue()).toTree(v1SensorResult.baseConfig(), BaseSettings.class));
            json.add("sensor", ((JsonConverter) lazy.getValue()).toTree(v1SensorResult.sensorConfig(), SensorSettings.class));
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(StateValue data, Type type, MultiTypeAdapter context) {
        return data != null ? new SensorDataView((StateSource) data) : null;
    }
}
