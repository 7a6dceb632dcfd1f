/*
 * Builds a profile summary from a JSON object plus a wrapped SampleStats source. The constructor
 * reads each optional key once and substitutes a default when the key is absent. Sample-level
 * figures such as count, bytes, ratio, mean and label are forwarded to the source on each call.
 * Timing, timestamp, zero-range and percentile figures come from fields fixed at construction.
 * Estimated time can fall back to samplingMillis times the source's sample count, and real time
 * falls back to the estimate, so the constructor can call into the source.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ProfileSummary implements ProfileStats, SampleStats {

    /**
     * The forwarding getters read from this at call time rather than copying it, so their results
     * reflect the source's current answers.
     */
    public final SampleStats source;
    public final TimestampValue startTimestamp;
    public final TimestampValue endTimestamp;
    public final long discardedBytes;
    /**
     * A missing zerosStart or zerosEnd key becomes -1, unlike snapshotStart, whose default is 0.
     */
    public final int zerosStart;
    public final int zerosEnd;
    public final int snapshotStart;
    public final long estimatedTimeMillis;
    public final long realTimeMillis;
    /**
     * Each percentile is -1 when its key is absent.
     */
    public final double p5;
    public final double p25;
    public final double p75;
    public final double p95;

    public ProfileSummary(JsonObject json, SampleStats source) {
        this.source = source;
        // An explicit JSON null arrives as a JsonNull, not Java null, so it passes these checks
        // and the following getAs call then throws.
        JsonElement startTimestampElement = json.get("startTimestamp");
        // An absent key gives a timestamp of 0 rather than null, so both timestamp getters never
        // return null.
        this.startTimestamp = startTimestampElement != null ? new TimestampValue(Long.valueOf(startTimestampElement.getAsLong()), null, 2) : new TimestampValue(Long.valueOf(0L), null, 2);
        JsonElement endTimestampElement = json.get("endTimestamp");
        this.endTimestamp = endTimestampElement != null ? new TimestampValue(Long.valueOf(endTimestampElement.getAsLong()), null, 2) : new TimestampValue(Long.valueOf(0L), null, 2);
        JsonElement discardedBytesElement = json.get("discardedBytes");
        this.discardedBytes = discardedBytesElement != null ? discardedBytesElement.getAsLong() : 0;
        JsonElement zerosStartElement = json.get("zerosStart");
        this.zerosStart = zerosStartElement != null ? zerosStartElement.getAsInt() : -1;
        JsonElement zerosEndElement = json.get("zerosEnd");
        this.zerosEnd = zerosEndElement != null ? zerosEndElement.getAsInt() : -1;
        JsonElement snapshotStartElement = json.get("snapshotStart");
        this.snapshotStart = snapshotStartElement != null ? snapshotStartElement.getAsInt() : 0;
        JsonElement estimatedTimeMillisElement = json.get("estimatedTimeMillis");
        long estimatedTimeMillisFinal = estimatedTimeMillisElement != null ? estimatedTimeMillisElement.getAsLong() : 0;
        // This applies only when estimatedTimeMillis is missing: with samplingMillis 10 and 250
        // samples the estimate is 2500, and with neither key it stays 0.
        if (estimatedTimeMillisElement == null) {
            // Fall back to sampling interval times sample count
            JsonElement samplingMillisElement = json.get("samplingMillis");
            if (samplingMillisElement != null) {
                estimatedTimeMillisFinal = samplingMillisElement.getAsLong() * source.sampleCount();
            }
        }
        this.estimatedTimeMillis = estimatedTimeMillisFinal;
        JsonElement realTimeMillisElement = json.get("realTimeMillis");
        // Because this defaults to the final estimate, a JSON object with no timing keys yields 0
        // for both times.
        this.realTimeMillis = realTimeMillisElement != null ? realTimeMillisElement.getAsLong() : estimatedTimeMillisFinal;
        JsonElement p5Element = json.get("p5");
        this.p5 = p5Element != null ? p5Element.getAsDouble() : -1;
        JsonElement p25Element = json.get("p25");
        this.p25 = p25Element != null ? p25Element.getAsDouble() : -1;
        JsonElement p75Element = json.get("p75");
        this.p75 = p75Element != null ? p75Element.getAsDouble() : -1;
        JsonElement p95Element = json.get("p95");
        this.p95 = p95Element != null ? p95Element.getAsDouble() : -1;
    }

    @Override
    public final int sampleCount() {
        return this.source.sampleCount();
    }

    @Override
    public final long totalBytes() {
        return this.source.totalBytes();
    }

    @Override
    public final double ratio() {
        return this.source.ratio();
    }

    @Override
    public final long sampleSize() {
        return this.source.sampleSize();
    }

    @Override
    public final double meanValue() {
        return this.source.meanValue();
    }

    @Override
    public final double varianceValue() {
        return this.source.varianceValue();
    }

    @Override
    public final long rawTotal() {
        return this.source.rawTotal();
    }

    @Override
    public final long averageTimeMillis() {
        // Math.max keeps the divisor at least 1, so 0 samples return the whole estimate; otherwise
        // integer division truncates, so 2500 ms over 300 samples gives 8.
        return this.getEstimatedTimeMillis() / Math.max(1, sampleCount());
    }

    @Override
    public final double getP25() {
        return this.p25;
    }

    @Override
    public final double getP75() {
        return this.p75;
    }

    @Override
    public final int getZerosEnd() {
        return this.zerosEnd;
    }

    @Override
    public final double getP5() {
        return this.p5;
    }

    @Override
    public final double getP95() {
        return this.p95;
    }

    @Override
    public final String label() {
        return this.source.label();
    }

    @Override
    public final int getZerosStart() {
        return this.zerosStart;
    }

    @Override
    public final long getDiscardedBytes() {
        return this.discardedBytes;
    }

    @Override
    public final TimestampValue getEndTimestamp() {
        return this.endTimestamp;
    }

    @Override
    public final long getEstimatedTimeMillis() {
        return this.estimatedTimeMillis;
    }

    @Override
    public final int getSnapshotStart() {
        return this.snapshotStart;
    }

    @Override
    public final long getRealTimeMillis() {
        return this.realTimeMillis;
    }

    @Override
    public final TimestampValue getStartTimestamp() {
        return this.startTimestamp;
    }
}
