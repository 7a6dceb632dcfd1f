/*
 * Converts ping statistics to and from a StateSource tree, using one shared, lazily created Gson
 * for the nested latency and jitter objects. Serializing always writes count and success, writes
 * latency and jitter only when at least one ping succeeded, and writes exitValue only when the
 * exit info carries one. Deserializing wraps the tree in PingStatsData.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class StatsJsonConverter implements Provider2 {
    public static final Lazy converter;

    static {
        SerializerSupplier serializerSupplier = new SerializerSupplier(11);
        converter = new Lazy(serializerSupplier);
    }

    @Override
    public final StateValue serialize(Object value, Type type, MultiTypeAdapter multiTypeAdapter) {
        PingStats stats = (PingStats) value;
        // A null value yields null, not an empty object.
        if (stats == null) {
            return null;
        }
        StateSource stateSource = new StateSource();
        if (stats.getSuccessCount() > 0) {
            Lazy lazy = converter;
            stateSource.add("latency", ((Gson) lazy.getValue()).toJsonTree(stats.getLatency(), LatencyStats.class));
            stateSource.add("jitter", ((Gson) lazy.getValue()).toJsonTree(stats.getJitter(), JitterStats.class));
        }
        stateSource.addNumber(stats.getCount(), "count");
        stateSource.addNumber(stats.getSuccessCount(), "success");
        Number num = stats.getExitInfo().exitValue;
        if (num != null) {
            stateSource.addNumber(num.intValue(), "exitValue");
        }
        return stateSource;
    }

    @Override
    public final Object deserialize(StateValue stateValue, Type type, MultiTypeAdapter multiTypeAdapter) {
        PingStatsData statsData;
        if (stateValue == null) {
            statsData = null;
        } else {
            // Only a StateSource is accepted; any other StateValue type fails the cast.
            statsData = new PingStatsData((StateSource) stateValue);
        }
        return statsData;
    }
}
