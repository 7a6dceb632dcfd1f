package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A null value maps to null JSON and a null element maps to a null object. The sensor types are
 * written as a list of strings.
 */
public final class SensorTimingSerializer implements JsonCodec {
    public static final LazyValue gsonLazy;

    public SensorTimingSerializer() {
    }

    @Override
    public cy2 serialize(Object value, Type type, JsonContext context) {
        SensorTiming timing = (SensorTiming)value;
        ly2 result = null;
        if (timing != null) {
            ly2 json = new ly2();
            json.t(timing.getWaitTime(), "waitTime");
            json.t(timing.getLockTime(), "lockTime");
            lb2 gson = (lb2)gsonLazy.getValue();
            List sensorTypes = timing.getSensorTypes();
            Type elementType = dj6.a(String.class).b;

            elementType.getClass();
            json.s("sensorTypeList", gson.o(sensorTypes, elementType));
            result = json;
        }

        return result;
    }

    @Override
    public Object deserialize(cy2 element, Type type, JsonContext context) {
        JsonSensorTiming result = null;
        if (element != null) {
            // The element must be an object node, or this cast throws.
            ly2 json = (ly2)element;
            result = new JsonSensorTiming(json);
        }

        return result;
    }

    static {
        ProviderFactory factory = new ProviderFactory(11);
        gsonLazy = new LazyValue(factory);
    }
}
