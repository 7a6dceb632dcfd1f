package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PingMetrics;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

/**
 * Written here from its callers (PingInfoGsonFactory's and SpeedTestPingResultSerializer's type lists, the
 * jitter that PingResultSerializer and SpeedTestPingResultSerializer write and PingReport reads; the first
 * commit's older registry, AdapterRegistry, gives the jitter type its own adapter, which is in no file):
 * converts ping jitter statistics to and from a JSON object with the keys min, max and mean. Both directions
 * require non-null input, as in PingPacketSerializer.
 */
public final class PingJitterSerializer implements ItemSerializer<PingMetrics.PingStats.Jitter> {

    @Override
    public PingMetrics.PingStats.Jitter deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return new PingJitter((JsonObject) json);
    }

    @Override
    public JsonElement serialize(PingMetrics.PingStats.Jitter src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("min", src.getMin());
        jsonObject.addProperty("max", src.getMax());
        jsonObject.addProperty("mean", src.getMean());
        return jsonObject;
    }

    /**
     * Jitter statistics read from JSON; all three keys are required.
     */
    public static final class PingJitter implements PingMetrics.PingStats.Jitter {

        private final double min;
        private final double max;
        private final double mean;

        public PingJitter(JsonObject jsonObject) {
            this.min = jsonObject.get("min").getAsDouble();
            this.max = jsonObject.get("max").getAsDouble();
            this.mean = jsonObject.get("mean").getAsDouble();
        }

        @Override
        public double getMin() {
            return min;
        }

        @Override
        public double getMax() {
            return max;
        }

        @Override
        public double getMean() {
            return mean;
        }
    }
}
