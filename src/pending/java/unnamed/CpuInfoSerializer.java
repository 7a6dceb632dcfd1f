package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Locale;

/**
 * Writes CpuInfo as JSON and leaves out any field whose value is null or cannot be rounded.
 */
public final class CpuInfoSerializer implements JsonAdapter {
    public static final q36 coreListAdapter;
    public static final Type coreListType;

    static {
        Type type = dj6.a(MetricSnapshot.class).b;
        // Fails at class load if no type is found.
        type.getClass();
        coreListType = type;
        coreListAdapter = new q36(new fj3(22));
    }

    /**
     * Locale.ENGLISH makes the separator '.', which parseDouble needs; for example, 3.14159 gives
     * 3.14. Any exception yields null.
     */
    public static Double roundToTwoDecimals(double d) {
        try {
            return Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1))));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final cy2 serialize(Object value, Type type, kc2 context) {
        CpuInfo object = (CpuInfo) value;
        if (object == null) {
            return null;
        }
        Number roundedTemperature;
        ly2 jsonObject = new ly2();
        jsonObject.t(object.getCoreCount(), "coreCount");
        jsonObject.s("coreList", ((lb2) coreListAdapter.getValue()).o(object.getCoreList(), coreListType));
        Number cpuUsage = roundToTwoDecimals(object.getOverallCpuUsage());
        if (cpuUsage != null) {
            jsonObject.t(cpuUsage.doubleValue(), "overallCpuUsage");
        }
        Number temperature = object.getOverallCpuTemp();
        // The raw temperature is divided by 1000, so 45500 becomes 45.5.
        if (temperature != null && (roundedTemperature = roundToTwoDecimals(temperature.doubleValue() / 1000.0d)) != null) {
            jsonObject.t(roundedTemperature.doubleValue(), "overallCpuTemp");
        }
        Number freqMax = object.getCoreFreqMax();
        if (freqMax != null) {
            jsonObject.t(freqMax.intValue(), "coreFreqMax");
        }
        Number freqMin = object.getCoreFreqMin();
        if (freqMin != null) {
            jsonObject.t(freqMin.intValue(), "coreFreqMin");
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(cy2 json, Type type, kc2 context) {
        // Null JSON gives null, and anything else must be a ly2 object.
        return json != null ? new DeserializedCpuInfo((ly2) json) : null;
    }
}
