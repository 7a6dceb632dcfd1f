/*
 * Converts NR signal data to and from JSON for Gson. serialize starts from the object
 * CellSignalSerializer produces and then adds the CSI and SS measurements, skipping any that equal
 * Integer.MAX_VALUE. The CQI report is added only when non-empty, and the timing advance only when
 * non-null. deserialize wraps a JsonObject in an NrSignalSnapshot. A shared Gson converter and the
 * Integer element type are built once at class load.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SignalStrengthJsonAdapter implements JsonSerializer, JsonDeserializer {
    public static final Type integerType;

    public static final Gson jsonConverter;

    // Builds the shared converter with default settings
    static {
        // Integer element type.
        Type type = TypeLookup.of(Integer.class).type;
        integerType = type;
        ExclusionRules exclusionRules = ExclusionRules.DEFAULT;
        HashMap map = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        NamingPolicy naming = Gson.DEFAULT_NAMING;
        int dateStyle = Gson.DEFAULT_DATE_STYLE;
        int timeStyle = Gson.DEFAULT_TIME_STYLE;
        ArrayDeque deque = new ArrayDeque<>();
        ArrayList allFactories = new ArrayList<>(CollectionUtils.capacityFor(hierarchyFactories, factories.size(), 3));
        CollectionUtils.copyInto(allFactories, factories, allFactories, hierarchyFactories);
        boolean flagEnabled = FeatureFlags.ENABLED;
        jsonConverter = new Gson(exclusionRules, 1, new HashMap(map), false, naming, allFactories, dateStyle, timeStyle, CollectionUtils.combine(factories, hierarchyFactories, deque));
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null input gives null. Any other node must be a JsonObject, or the cast throws
        // ClassCastException.
        return json != null ? new NrSignalSnapshot((JsonObject) json) : null;
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json;
        NrSignalInfo signal = (NrSignalInfo) src;
        // A null source yields a Java null rather than a JsonNull.
        if (signal != null) {
            new CellSignalSerializer();
            // The NR-specific keys below are added to the object this call returns.
            json = CellSignalSerializer.serialize(signal, typeOfSrc, context);
            putIfPresent(json, "csiRsrp", signal.getCsiRsrp());
            putIfPresent(json, "csiRsrq", signal.getCsiRsrq());
            putIfPresent(json, "csiSinr", signal.getCsiSinr());
            putIfPresent(json, "csiCqiTableIndex", signal.getCsiCqiTableIndex());
            Collection cqiReport = signal.getCsiCqiReport();
            if (!cqiReport.isEmpty()) {
                // The report goes through the context, so Gson's registered adapters choose how
                // its elements are written.
                json.add("csiCqiReport", context.serialize(cqiReport));
            }
            putIfPresent(json, "ssRsrp", signal.getSsRsrp());
            putIfPresent(json, "ssRsrq", signal.getSsRsrq());
            putIfPresent(json, "ssSinr", signal.getSsSinr());
            Number timingAdvanceMicros = signal.getTimingAdvanceMicros();
            if (timingAdvanceMicros != null) {
                // Only the int part is written, so a value of 1.9 becomes 1.
                json.addProperty("timingAdvanceMicros", timingAdvanceMicros.intValue());
            }
        } else {
            json = null;
        }
        return json;
    }

    // Values equal to Integer.MAX_VALUE are skipped
    public static void putIfPresent(JsonObject json, String key, int value) {
        // For example, an ssRsrp of -95 is written as "ssRsrp": -95.
        if (value != Integer.MAX_VALUE) {
            json.addProperty(key, value);
        }
    }
}
