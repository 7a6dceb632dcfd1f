/*
 * Gson codec converting sensor timing to and from JSON. Serialization writes waitTime, lockTime
 * and sensorTypeList, and deserialization wraps the JSON object in a JsonSensorTiming. Null input
 * on either side gives null.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class SensorTimingSerializer implements JsonCodec {
    public static final LazyValue gsonLazy;

    public SensorTimingSerializer() {
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        SensorTiming timing = (SensorTiming)value;
        JsonObject result = null;
        if (timing != null) {
            JsonObject json = new JsonObject();
            json.addProperty("waitTime", timing.getWaitTime());
            json.addProperty("lockTime", timing.getLockTime());
            lb2 gson = (lb2)gsonLazy.getValue();
            List sensorTypes = timing.getSensorTypes();
            // The TypeToken fixes the list's generic type as List<String>, so it survives erasure
            // when passed on.
            Type elementType = new TypeToken<List<String>>() {}.getType();

            elementType.getClass();
            // The list and its type go to the shared lb2 value, and the result is stored under
            // sensorTypeList.
            json.add("sensorTypeList", gson.o(sensorTypes, elementType));
            result = json;
        }

        return result;
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonSensorTiming result = null;
        if (element != null) {
            // The cast requires a JSON object; any other element type throws ClassCastException.
            JsonObject json = (JsonObject)element;
            result = new JsonSensorTiming(json);
        }

        return result;
    }

    static {
        // The static lazy value is shared by every instance of this codec.
        LazyValueInitializer factory = new LazyValueInitializer(11);
        gsonLazy = new LazyValue(factory);
    }
}
