package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import unnamed.StatsMath;
import unnamed.Statistics;
import unnamed.TriggerTime;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

/**
 * Written from its callers: converts a speed test stream's Statistics, which
 * SpeedTestStreamResultSerializer writes and reads under statsSession, stats and statsTrimmedZeros,
 * to and from a flat JSON object. It writes the members that the program reads of a Statistics
 * (StatsMath.describe) under the keys of the first commit's stream stats JSON (StatsTypeAdapter,
 * NetworkStatsTypeAdapter: count, avg, min, max, p5, p95, zerosStart, zerosEnd); the total bytes,
 * which no file names, under its member's name.
 */
public final class SpeedTestStatsSerializer implements ItemSerializer<Statistics> {

    /**
     * Read-only stats rebuilt from JSON. Each missing key becomes zero; the members that are not
     * written read as zero, or null for the sample buffer's markers.
     */
    public static final class StatsSnapshot implements Statistics {
        private final int count;
        private final long totalBytes;
        private final double mean;
        private final long minimum;
        private final long maximum;
        private final double p5;
        private final double p95;
        private final int median;
        private final int percentile;

        public StatsSnapshot(JsonObject jsonObject) {
            JsonElement count = jsonObject.get("count");
            this.count = count == null ? 0 : count.getAsInt();
            JsonElement totalBytes = jsonObject.get("totalBytes");
            this.totalBytes = totalBytes == null ? 0L : totalBytes.getAsLong();
            JsonElement mean = jsonObject.get("avg");
            this.mean = mean == null ? 0.0d : mean.getAsDouble();
            JsonElement minimum = jsonObject.get("min");
            this.minimum = minimum == null ? 0L : minimum.getAsLong();
            JsonElement maximum = jsonObject.get("max");
            this.maximum = maximum == null ? 0L : maximum.getAsLong();
            JsonElement p5 = jsonObject.get("p5");
            this.p5 = p5 == null ? 0.0d : p5.getAsDouble();
            JsonElement p95 = jsonObject.get("p95");
            this.p95 = p95 == null ? 0.0d : p95.getAsDouble();
            JsonElement median = jsonObject.get("zerosStart");
            this.median = median == null ? 0 : median.getAsInt();
            JsonElement percentile = jsonObject.get("zerosEnd");
            this.percentile = percentile == null ? 0 : percentile.getAsInt();
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public long getMinimum() {
            return this.minimum;
        }

        @Override
        public double getMean() {
            return this.mean;
        }

        @Override
        public long getSum() {
            return 0L;
        }

        @Override
        public double getStdDev() {
            return 0.0d;
        }

        @Override
        public double getVariance() {
            return 0.0d;
        }

        @Override
        public long getMaximum() {
            return this.maximum;
        }

        @Override
        public long getAverage() {
            return 0L;
        }

        @Override
        public double getP25() {
            return 0.0d;
        }

        @Override
        public double getP75() {
            return 0.0d;
        }

        @Override
        public int getPercentile() {
            return this.percentile;
        }

        @Override
        public double getP5() {
            return this.p5;
        }

        @Override
        public double getP95() {
            return this.p95;
        }

        @Override
        public String describe() {
            return StatsMath.describe(this);
        }

        @Override
        public int getMedian() {
            return this.median;
        }

        @Override
        public long getStartTime() {
            return 0L;
        }

        @Override
        public TriggerTime getPendingBucket() {
            return null;
        }

        @Override
        public long getTotalDuration() {
            return 0L;
        }

        @Override
        public int getSampleCount() {
            return 0;
        }

        @Override
        public long getTotalBytes() {
            return this.totalBytes;
        }

        @Override
        public TriggerTime getUnit() {
            return null;
        }
    }

    @Override
    public Statistics deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        return new StatsSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(Statistics statistics, Type type, JsonSerializationContext jsonSerializationContext) {
        if (statistics == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("count", statistics.getCount());
        jsonObject.addProperty("totalBytes", statistics.getTotalBytes());
        jsonObject.addProperty("avg", statistics.getMean());
        jsonObject.addProperty("min", statistics.getMinimum());
        jsonObject.addProperty("max", statistics.getMaximum());
        jsonObject.addProperty("p5", statistics.getP5());
        jsonObject.addProperty("p95", statistics.getP95());
        jsonObject.addProperty("zerosStart", statistics.getMedian());
        jsonObject.addProperty("zerosEnd", statistics.getPercentile());
        return jsonObject;
    }
}
