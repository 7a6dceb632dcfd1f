package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Writes a ping result as an object. Optional parts are left out rather than written as null.
 */
public final class PingResultSerializer implements Provider2 {
    public static final LazyValue GSON = new LazyValue(new MapperFactory(9));

    @Override
    public StateValue serialize(Object object, Type typeOf, MultiTypeAdapter context) {
        PingResult pingResult = (PingResult) object;
        // Null input produces null, not an empty object.
        if (pingResult == null) {
            return null;
        } else {
            StateSource h = new StateSource();
            h.addString("url", pingResult.getUrl());
            h.addString("ip", pingResult.getIp());
            h.addNumber(pingResult.getInterval(), "interval");
            h.addNumber(pingResult.getCount(), "count");
            PingStatistics statistics = pingResult.getStatistics();
            if (statistics != null) {
                ValueMapper mapper = Mappers.getDefault();
                PacketStatistics packet = null;
                // Both branches read the same field, so the statistics kind never changes what is
                // written. The same holds for latency and jitter below.
                switch (statistics.kind) {
                    case 0: {
                        packet = statistics.packet;
                        break;
                    }
                    default: {
                        packet = statistics.packet;
                        break;
                    }
                }
                // The packet, latency and jitter entries are written only when statistics are
                // present.
                h.add("packet", mapper.toValue(packet, PacketStatistics.class));
                ValueMapper mapper2 = Mappers.getDefault();
                LatencyStatistics latency = null;
                switch (statistics.kind) {
                    case 0: {
                        latency = statistics.latency;
                        break;
                    }
                    default: {
                        latency = statistics.latency;
                        break;
                    }
                }
                h.add("latency", mapper2.toValue(latency, LatencyStatistics.class));
                ValueMapper mapper3 = Mappers.getDefault();
                JitterStatistics jitter = null;
                switch (statistics.kind) {
                    case 0: {
                        jitter = statistics.jitter;
                        break;
                    }
                    default: {
                        jitter = statistics.jitter;
                        break;
                    }
                }
                h.add("jitter", mapper3.toValue(jitter, JitterStatistics.class));
            }
            // "ping" and "response" are written only when at least one ping entry exists. A
            // response alone, with an empty ping list, is not written.
            if (!pingResult.getPings().isEmpty()) {
                StateArray pings = new StateArray();
                for (PingEntry pingEntry : (List<PingEntry>) pingResult.getPings()) {
                    pings.add(Mappers.getDefault().toValue(pingEntry, PingEntry.class));
                }
                h.add("ping", pings);
                PingEntry response = pingResult.getResponse();
                if (response != null) {
                    h.add("response", Mappers.getDefault().toValue(response, PingEntry.class));
                }
            }
            // exitValue is omitted when the wrapped number is null.
            Number number = pingResult.getExitValue().value;
            if (number != null) {
                h.addNumber(number.intValue(), "exitValue");
            }
            String errorMessage = pingResult.getErrorMessage();
            if (errorMessage != null) {
                // The key is written exactly as spelled here, and readers must look it up under
                // the same spelling.
                h.addString("errorMesage", errorMessage);
            }
            return h;
        }
    }

    @Override
    public Object deserialize(StateValue json, Type type, MultiTypeAdapter context) {
        // The value is cast to an object, so any other kind of value fails the cast.
        return new PingReport((StateSource) json);
    }
}
