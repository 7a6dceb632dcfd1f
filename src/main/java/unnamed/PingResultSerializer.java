/*
 * Converts a ping measurement into a Gson JSON tree, and wraps a JSON object back into a report.
 * Serializing copies the scalar fields directly and sends the packet, latency, jitter and per-ping
 * records through one lazily built Gson instance. Optional fields are added only when present.
 * Deserializing does no parsing here and hands the whole object to PingReport.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingInfoGsonFactory;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingMetrics.PingRecord;
import com.zalrobex.weplansdk.PingMetrics.PingStats.Jitter;
import com.zalrobex.weplansdk.PingMetrics.PingStats.Latency;
import com.zalrobex.weplansdk.PingMetrics.PingStats.PingPacket;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PingResultSerializer implements ItemSerializer {
    /**
     * The factory builds this on the first getValue and every later call reuses it; kotlin's lazy
     * with no mode argument runs the initializer under a lock, so concurrent first calls still get
     * one instance.
     */
    public static final Lazy GSON = LazyKt.lazy(PingInfoGsonFactory.INSTANCE);

    @Override
    public JsonElement serialize(Object object, Type typeOf, JsonSerializationContext context) {
        PingMetrics pingResult = (PingMetrics) object;
        // A null input produces no JSON element at all.
        if (pingResult == null) {
            return null;
        } else {
            JsonObject h = new JsonObject();
            h.addProperty("url", pingResult.getUrl());
            h.addProperty("ip", pingResult.getIp());
            h.addProperty("interval", pingResult.getInterval());
            h.addProperty("count", pingResult.getCount());
            RoutedConnection statistics = pingResult.getStatistics();
            // Without statistics, the packet, latency and jitter keys are left out entirely rather
            // than written as null.
            if (statistics != null) {
                Gson mapper = (Gson) GSON.getValue();
                PingPacket packet = null;
                // Every kind takes the same branch, so packet comes from option; the two switches
                // below read stats and dataSourceDescriptors in the same way.
                switch (statistics.kind) {
                    case 0: {
                        packet = statistics.option;
                        break;
                    }
                    default: {
                        packet = statistics.option;
                        break;
                    }
                }
                h.add("packet", mapper.toJsonTree(packet, PingPacket.class));
                Gson mapper2 = (Gson) GSON.getValue();
                Latency latency = null;
                switch (statistics.kind) {
                    case 0: {
                        latency = statistics.stats;
                        break;
                    }
                    default: {
                        latency = statistics.stats;
                        break;
                    }
                }
                h.add("latency", mapper2.toJsonTree(latency, Latency.class));
                Gson mapper3 = (Gson) GSON.getValue();
                Jitter jitter = null;
                switch (statistics.kind) {
                    case 0: {
                        jitter = statistics.dataSourceDescriptors;
                        break;
                    }
                    default: {
                        jitter = statistics.dataSourceDescriptors;
                        break;
                    }
                }
                h.add("jitter", mapper3.toJsonTree(jitter, Jitter.class));
            }
            // The response is looked at only when the ping list is non-empty, so an empty list
            // leaves out both the ping and response keys.
            if (!pingResult.getPings().isEmpty()) {
                JsonArray pings = new JsonArray();
                for (PingRecord pingEntry : (List<PingRecord>) pingResult.getPings()) {
                    pings.add(((Gson) GSON.getValue()).toJsonTree(pingEntry, PingRecord.class));
                }
                h.add("ping", pings);
                PingRecord response = pingResult.getResponse();
                if (response != null) {
                    h.add("response", ((Gson) GSON.getValue()).toJsonTree(response, PingRecord.class));
                }
            }
            // getExitValue() is read without a check and must not be null; only its code may be
            // null, and then exitValue is omitted.
            Number number = pingResult.getExitValue().getCode();
            if (number != null) {
                h.addProperty("exitValue", number.intValue());
            }
            String errorMessage = pingResult.getErrorMessage();
            if (errorMessage != null) {
                // The key is written as errorMesage, and any reader must use that same spelling.
                h.addProperty("errorMesage", errorMessage);
            }
            return h;
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The element must be a JsonObject or this cast throws ClassCastException.
        return new PingReport((JsonObject) json);
    }
}
