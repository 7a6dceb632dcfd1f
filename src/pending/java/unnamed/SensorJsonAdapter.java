/*
 * Writes a SensorInfo's fields into a Gson JsonObject under fixed property names, and reads one
 * back by wrapping the JsonObject in DeserializedSensorInfo.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * [SensorInfo] Serializer/Deserializer
 */
public final class SensorJsonAdapter implements ItemSerializer {

    @Override public final JsonTree serialize(Object src, Type t, JsonSerializationContext c) {
        SensorInfo src2 = (SensorInfo) src;
        // The cast throws ClassCastException for other types and getClass throws
        // NullPointerException on a null src, both before any property is added.
        src2.getClass();
        JsonObject result = new JsonObject();
        result.addProperty("fifoMaxEventCount", src2.getFifoMaxEventCount());
        result.addProperty("fifoReservedEventCount", src2.getFifoReservedEventCount());
        result.addProperty("maxDelay", src2.getMaxDelay());
        result.addProperty("maximumRange", src2.getMaximumRange());
        result.addProperty("minDelay", src2.getMinDelay());


        result.addProperty("name", src2.getName());
        result.addProperty("power", src2.getPower());
        // The reporting mode goes through ReportingMode.getValue and the type through its value
        // field, so those two properties hold the mapped values rather than the objects.
        result.addProperty("reportingMode", ReportingMode.getValue(src2.getReportingMode()));
        result.addProperty("resolution", src2.getResolution());
        result.addProperty("type", src2.getType().value);
        result.addProperty("typeName", src2.getTypeName());
        result.addProperty("vendor", src2.getVendor());
        result.addProperty("version", src2.getVersion());
        return result;
    }

    @Override
    public final Object deserialize(JsonTree json, Type typeOfT, JsonDeserializationContext context) {
        // A null tree gives null. A tree that is not a JsonObject throws ClassCastException.
        if (json != null)
            return new DeserializedSensorInfo((JsonObject) json);
        return null;
    }
}
