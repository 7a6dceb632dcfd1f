package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * [SensorInfo] Serializer/Deserializer
 */
public final class SensorJsonAdapter implements ItemSerializer {

    /**
     * src must be a SensorInfo, and a null src throws at getClass. The reporting mode and type are
     * written as their numeric values.
     */
    @Override public final JsonTree serialize(Object src, Type t, JsonSerializationContext c) {
        SensorInfo src2 = (SensorInfo) src;
        src2.getClass();
        JsonTreeObject result = new JsonTreeObject();
        result.addNumber(src2.getFifoMaxEventCount(), "fifoMaxEventCount");
        result.addNumber(src2.getFifoReservedEventCount(), "fifoReservedEventCount");
        result.addNumber(src2.getMaxDelay(), "maxDelay");
        result.addNumber(src2.getMaximumRange(), "maximumRange");
        result.addNumber(src2.getMinDelay(), "minDelay");


        result.addString("name", src2.getName());
        result.addNumber(src2.getPower(), "power");
        result.addNumber(ReportingMode.getValue(src2.getReportingMode()), "reportingMode");
        result.addNumber(src2.getResolution(), "resolution");
        result.addNumber(src2.getType().value, "type");
        result.addString("typeName", src2.getTypeName());
        result.addString("vendor", src2.getVendor());
        result.addNumber(src2.getVersion(), "version");
        return result;
    }

    @Override
    public final Object deserialize(JsonTree json, Type typeOfT, JsonDeserializationContext context) {
        // A null tree gives null. A tree that is not a JsonTreeObject throws ClassCastException.
        if (json != null)
            return new DeserializedSensorInfo((JsonTreeObject) json);
        return null;
    }
}
