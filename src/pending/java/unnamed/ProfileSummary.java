package unnamed;

/**
 * Combines profile fields read from JSON with the sample statistics of source, to which all sample
 * methods delegate.
 */
public final class ProfileSummary implements ProfileStats, SampleStats {

    public final SampleStats source;
    public final TimestampValue startTimestamp;
    public final TimestampValue endTimestamp;
    public final long discardedBytes;
    public final int zerosStart;
    public final int zerosEnd;
    public final int snapshotStart;
    public final long estimatedTimeMillis;
    public final long realTimeMillis;
    public final double p5;
    public final double p25;
    public final double p75;
    public final double p95;

    public ProfileSummary(ly2 json, SampleStats source) {
        this.source = source;
        cy2 startTimestampElement = json.y("startTimestamp");
        // A missing timestamp becomes 0 rather than null, so both timestamp getters always return
        // an object.
        this.startTimestamp = startTimestampElement != null ? new TimestampValue(Long.valueOf(startTimestampElement.o()), null, 2) : new TimestampValue(Long.valueOf(0L), null, 2);
        cy2 endTimestampElement = json.y("endTimestamp");
        this.endTimestamp = endTimestampElement != null ? new TimestampValue(Long.valueOf(endTimestampElement.o()), null, 2) : new TimestampValue(Long.valueOf(0L), null, 2);
        cy2 discardedBytesElement = json.y("discardedBytes");
        this.discardedBytes = discardedBytesElement != null ? discardedBytesElement.o() : 0;
        cy2 zerosStartElement = json.y("zerosStart");
        // -1 marks an absent zeros bound, while a missing snapshotStart below defaults to 0.
        this.zerosStart = zerosStartElement != null ? zerosStartElement.e() : -1;
        cy2 zerosEndElement = json.y("zerosEnd");
        this.zerosEnd = zerosEndElement != null ? zerosEndElement.e() : -1;
        cy2 snapshotStartElement = json.y("snapshotStart");
        this.snapshotStart = snapshotStartElement != null ? snapshotStartElement.e() : 0;
        cy2 estimatedTimeMillisElement = json.y("estimatedTimeMillis");
        long estimatedTimeMillisFinal = estimatedTimeMillisElement != null ? estimatedTimeMillisElement.o() : 0;
        // The fallback applies only when estimatedTimeMillis is absent. With samplingMillis 10 and
        // 250 samples it gives 2500. If neither key is present the value stays 0.
        if (estimatedTimeMillisElement == null) {
            // Fall back to sampling interval times sample count
            cy2 samplingMillisElement = json.y("samplingMillis");
            if (samplingMillisElement != null) {
                estimatedTimeMillisFinal = samplingMillisElement.o() * source.sampleCount();
            }
        }
        this.estimatedTimeMillis = estimatedTimeMillisFinal;
        cy2 realTimeMillisElement = json.y("realTimeMillis");
        // This defaults to the derived estimate, so it must be read after estimatedTimeMillisFinal
        // is settled.
        this.realTimeMillis = realTimeMillisElement != null ? realTimeMillisElement.o() : estimatedTimeMillisFinal;
        cy2 p5Element = json.y("p5");
        // -1 marks a missing percentile for each of p5, p25, p75 and p95.
        this.p5 = p5Element != null ? p5Element.c() : -1;
        cy2 p25Element = json.y("p25");
        this.p25 = p25Element != null ? p25Element.c() : -1;
        cy2 p75Element = json.y("p75");
        this.p75 = p75Element != null ? p75Element.c() : -1;
        cy2 p95Element = json.y("p95");
        this.p95 = p95Element != null ? p95Element.c() : -1;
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
        // Clamping the count to 1 avoids division by zero when there are no samples. Integer
        // division truncates, so 2500 ms over 250 samples gives 10, and 999 ms over 0 samples
        // gives 999.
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
