/*
 * Converts ThroughputSessionStats to and from a flat Gson JsonObject of seven numeric properties.
 * serialize copies each getter of the source into a property, and deserialize casts the element to
 * JsonObject and passes it to ThroughputStatsImpl. That constructor copies the same seven keys
 * into final fields, so the key strings in both places must stay identical for a value to survive
 * a round trip. The constructor has no default for a missing key, so every key is required on
 * input.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.ThroughputSessionStats;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class ThroughputSessionStatsSerializer implements ItemSerializer<ThroughputSessionStats> {

    /**
     * The only instance of the empty Companion holder; its private constructor stops any other
     * instance from being created.
     */
    public static final Companion Companion = new Companion();

    @Override
    public JsonElement serialize(ThroughputSessionStats src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives a null element, not an empty object.
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sum", src.getSum());
        jsonObject.addProperty("avg", src.getAvg());
        jsonObject.addProperty("min", src.getMin());
        jsonObject.addProperty("max", src.getMax());
        jsonObject.addProperty("sdev", src.getSdev());
        jsonObject.addProperty("median", src.getMedian());
        jsonObject.addProperty("count", src.getCount());
        return jsonObject;
    }

    @Override
    public ThroughputSessionStats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // The cast throws ClassCastException for any element that is not a JsonObject, including
        // JsonNull and arrays.
        return new ThroughputStatsImpl((JsonObject) json);
    }

    /**
     * Immutable snapshot whose values are all fixed when the constructor reads the JSON.
     */
    public static final class ThroughputStatsImpl implements ThroughputSessionStats {
        private final long sum;
        private final double avg;
        private final long min;
        private final long max;
        private final double sdev;
        private final double median;
        private final int count;

        /**
         * For an absent key, jsonObject.get returns null and the chained getAs call throws
         * NullPointerException. A key holding JSON null reaches getAs on JsonNull and throws
         * UnsupportedOperationException. Integral values are read with getAsLong or getAsInt and
         * fractional ones with getAsDouble.
         */
        public ThroughputStatsImpl(JsonObject jsonObject) {
            sum = jsonObject.get("sum").getAsLong();
            avg = jsonObject.get("avg").getAsDouble();
            min = jsonObject.get("min").getAsLong();
            max = jsonObject.get("max").getAsLong();
            sdev = jsonObject.get("sdev").getAsDouble();
            median = jsonObject.get("median").getAsDouble();
            count = jsonObject.get("count").getAsInt();
        }

        @Override
        public long getSum() {
            return sum;
        }

        @Override
        public double getAvg() {
            return avg;
        }

        @Override
        public long getMin() {
            return min;
        }

        @Override
        public long getMax() {
            return max;
        }

        @Override
        public double getSdev() {
            return sdev;
        }

        @Override
        public double getMedian() {
            return median;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public String toJsonString() {
            // Delegates to the interface's default implementation and passes this instance, so the
            // output comes from the getters above.
            return ThroughputSessionStats.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
