/*
 * Reads a fixed set of byte and gap statistics out of a Gson JsonObject into final fields and
 * exposes them through the PhoneCallConsumptionAnalysis getters. The constructor does all the
 * work. It looks up each key once, turns a missing key into zero, and computes or cross-checks
 * nothing, so the object holds exactly what the JSON carried. After construction the state never
 * changes, and the getters only read it.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.PhoneCallConsumptionAnalysis;

/**
 * All 23 fields are public and final, so reading a field directly and calling its interface getter
 * give the same value.
 */
public final class SnapshotStats implements PhoneCallConsumptionAnalysis {

    public final int snapshotCount;
    /**
     * Byte sums and extremes are longs, while averaged, spread and percentile values are doubles,
     * matching the getAsLong and getAsDouble reads in the constructor.
     */
    public final long bytesSum;
    public final double bytesAvg;
    public final long bytesMin;
    public final long bytesMax;
    public final double bytesStDev;
    public final double bytesMedian;
    public final double bytesP5;
    public final double bytesP25;
    public final double bytesP75;
    public final double bytesP95;
    /**
     * Gap count, sum, extremes and gapEndSize are ints, and the remaining gap figures are doubles.
     */
    public final int gapCount;
    public final int gapSum;
    public final double gapAvg;
    public final int gapMin;
    public final int gapMax;
    public final double gapStDev;
    public final double gapMedian;
    public final double gapP5;
    public final double gapP25;
    public final double gapP75;
    public final double gapP95;
    public final int gapEndSize;

    /**
     * Keys are matched by exact, case-sensitive name, and any other keys in the object are
     * ignored. Example: {"snapshotCount": 4, "bytesSum": 1200} gives snapshotCount 4 and bytesSum
     * 1200, while bytesAvg stays 0.0, because averages are read and never derived from sum and
     * count.
     */
    public SnapshotStats(final JsonObject element) {
        JsonElement value = element.get("snapshotCount");
        // A null from get means the key is absent. A key present with a JSON null comes back as
        // JsonNull, passes this check, and getAsInt then throws, as it does for a non-numeric
        // string.
        final int snapshotCount = (value != null) ? value.getAsInt() : 0;
        value = element.get("bytesSum");
        final long bytesSum = (value != null) ? value.getAsLong() : 0L;
        value = element.get("bytesAvg");
        final double bytesAvg = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesMin");
        final long bytesMin = (value != null) ? value.getAsLong() : 0L;
        value = element.get("bytesMax");
        final long bytesMax = (value != null) ? value.getAsLong() : 0L;
        value = element.get("bytesStDev");
        final double bytesStDev = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesMedian");
        final double bytesMedian = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesP5");
        final double bytesP5 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesP25");
        final double bytesP25 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesP75");
        final double bytesP75 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("bytesP95");
        final double bytesP95 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapCount");
        final int gapCount = (value != null) ? value.getAsInt() : 0;
        value = element.get("gapSum");
        // gapSum is read with getAsInt, unlike bytesSum, which uses getAsLong.
        final int gapSum = (value != null) ? value.getAsInt() : 0;
        value = element.get("gapAvg");
        final double gapAvg = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapMin");
        final int gapMin = (value != null) ? value.getAsInt() : 0;
        value = element.get("gapMax");
        final int gapMax = (value != null) ? value.getAsInt() : 0;
        value = element.get("gapStDev");
        final double gapStDev = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapMedian");
        final double gapMedian = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapP5");
        final double gapP5 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapP25");
        final double gapP25 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapP75");
        final double gapP75 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapP95");
        final double gapP95 = (value != null) ? value.getAsDouble() : 0.0;
        value = element.get("gapEndSize");
        final int gapEndSize = (value != null) ? value.getAsInt() : 0;
        // The fields are assigned only after every read has succeeded, so a read that throws ends
        // the constructor before any field is set.
        this.snapshotCount = snapshotCount;
        this.bytesSum = bytesSum;
        this.bytesAvg = bytesAvg;
        this.bytesMin = bytesMin;
        this.bytesMax = bytesMax;
        this.bytesStDev = bytesStDev;
        this.bytesMedian = bytesMedian;
        this.bytesP5 = bytesP5;
        this.bytesP25 = bytesP25;
        this.bytesP75 = bytesP75;
        this.bytesP95 = bytesP95;
        this.gapCount = gapCount;
        this.gapSum = gapSum;
        this.gapAvg = gapAvg;
        this.gapMin = gapMin;
        this.gapMax = gapMax;
        this.gapStDev = gapStDev;
        this.gapMedian = gapMedian;
        this.gapP5 = gapP5;
        this.gapP25 = gapP25;
        this.gapP75 = gapP75;
        this.gapP95 = gapP95;
        this.gapEndSize = gapEndSize;

    }

    /**
     * The getters return the public fields unchanged. The interface requires them, so their order
     * and signatures follow PhoneCallConsumptionAnalysis, not the field order.
     */
    @Override
    public final int getSnapshotCount() {
        return this.snapshotCount;
    }

    @Override
    public final long getBytesMin() {
        return this.bytesMin;
    }

    @Override
    public final double getBytesAvg() {
        return this.bytesAvg;
    }

    @Override
    public final long getBytesSum() {
        // Returns the stored sum, which need not equal bytesAvg times snapshotCount, since the
        // constructor never checks them against each other.
        return this.bytesSum;
    }

    @Override
    public final double getBytesStDev() {
        return this.bytesStDev;
    }

    @Override
    public final double getBytesMedian() {
        return this.bytesMedian;
    }

    @Override
    public final long getBytesMax() {
        return this.bytesMax;
    }

    @Override
    public final double getBytesP25() {
        return this.bytesP25;
    }

    @Override
    public final double getGapP95() {
        return this.gapP95;
    }

    @Override
    public final double getGapAvg() {
        return this.gapAvg;
    }

    @Override
    public final double getBytesP75() {
        return this.bytesP75;
    }

    @Override
    public final double getGapStDev() {
        return this.gapStDev;
    }

    @Override
    public final int getGapMin() {
        return this.gapMin;
    }

    @Override
    public final double getBytesP95() {
        return this.bytesP95;
    }

    @Override
    public final double getGapP75() {
        return this.gapP75;
    }

    @Override
    public final int getGapEndSize() {
        return this.gapEndSize;
    }

    @Override
    public final double getBytesP5() {
        return this.bytesP5;
    }

    @Override
    public final double getGapP25() {
        return this.gapP25;
    }

    @Override
    public final double getGapP5() {
        return this.gapP5;
    }

    @Override
    public final int getGapCount() {
        return this.gapCount;
    }

    @Override
    public final int getGapMax() {
        return this.gapMax;
    }

    @Override
    public final double getGapMedian() {
        return this.gapMedian;
    }

    @Override
    public final int getGapSum() {
        // Returns the int read in the constructor, or 0 when gapSum was missing from the JSON.
        return this.gapSum;
    }
}
