/*
 * Converts CpuInfo to and from Gson JSON. serialize always writes coreCount and coreList, then
 * adds the usage, temperature and frequency keys only when a value is present; the two decimal
 * values are rounded to two places first. deserialize hands the whole object to
 * DeserializedCpuInfo. The static coreListType keeps the list's generic element type for the
 * nested Gson call.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class CpuInfoSerializer implements JsonSerializer, JsonDeserializer {
    public static final q36 coreListAdapter;
    public static final Type coreListType;

    static {
        // An anonymous TypeToken subclass captures List<MetricSnapshot> despite erasure, so
        // toJsonTree knows the element type.
        Type type = new TypeToken<List<MetricSnapshot>>() {}.getType();
        type.getClass();
        coreListType = type;
        coreListAdapter = new q36(new fj3(22));
    }

    /**
     * Formats with Locale.ENGLISH so the decimal separator is a dot that parseDouble accepts, then
     * parses the text back; for example, 3.14159 gives 3.14. Any exception yields null, and
     * callers then leave the key out.
     */
    public static Double roundToTwoDecimals(double d) {
        try {
            return Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1))));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        CpuInfo object = (CpuInfo) value;
        if (object == null) {
            return null;
        }
        Number roundedTemperature;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coreCount", object.getCoreCount());
        jsonObject.add("coreList", ((Gson) coreListAdapter.getValue()).toJsonTree(object.getCoreList(), coreListType));
        Number cpuUsage = roundToTwoDecimals(object.getOverallCpuUsage());
        if (cpuUsage != null) {
            jsonObject.addProperty("overallCpuUsage", cpuUsage.doubleValue());
        }
        Number temperature = object.getOverallCpuTemp();
        // Temperature is divided by 1000 before rounding, so 45678 becomes 45.68; if rounding
        // yields null the key is omitted.
        if (temperature != null && (roundedTemperature = roundToTwoDecimals(temperature.doubleValue() / 1000.0d)) != null) {
            jsonObject.addProperty("overallCpuTemp", roundedTemperature.doubleValue());
        }
        Number freqMax = object.getCoreFreqMax();
        if (freqMax != null) {
            // intValue drops any fractional part of the frequency.
            jsonObject.addProperty("coreFreqMax", freqMax.intValue());
        }
        Number freqMin = object.getCoreFreqMin();
        if (freqMin != null) {
            jsonObject.addProperty("coreFreqMin", freqMin.intValue());
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Null JSON gives null, and anything else must be a JsonObject object.
        return json != null ? new DeserializedCpuInfo((JsonObject) json) : null;
    }
}
