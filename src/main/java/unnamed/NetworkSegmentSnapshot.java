/*
 * Immutable value holding one time segment's network throughput: average and peak download and
 * upload rates, two counts, a per-network map and the raw sample list. It compares, hashes and
 * prints itself field by field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class NetworkSegmentSnapshot {
    public final long startTimeMs;
    public final long endTimeMs;
    public final double avgDownBytesPerSec;
    public final double avgUpBytesPerSec;
    public final double maxDownBytesPerSec;
    public final double maxUpBytesPerSec;
    public final int countActive;
    public final int countAny;
    /**
     * A raw LinkedHashMap keeps insertion order, which fixes the order its entries appear in
     * toString; map equality itself ignores order.
     */
    public final LinkedHashMap perNetwork;
    public final List samples;

    public NetworkSegmentSnapshot(long startTimeMs, long endTimeMs, double avgDownBytesPerSec, double avgUpBytesPerSec, double maxDownBytesPerSec, double maxUpBytesPerSec, int countActive, int countAny, LinkedHashMap perNetwork, List samples) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.avgDownBytesPerSec = avgDownBytesPerSec;
        this.avgUpBytesPerSec = avgUpBytesPerSec;
        this.maxDownBytesPerSec = maxDownBytesPerSec;
        this.maxUpBytesPerSec = maxUpBytesPerSec;
        this.countActive = countActive;
        this.countAny = countAny;
        this.perNetwork = perNetwork;
        this.samples = samples;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN rates count as equal and 0.0 differs
     * from -0.0, unlike with ==; the map and the list use their own equals.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NetworkSegmentSnapshot)) {
                return false;
            }
            NetworkSegmentSnapshot other = (NetworkSegmentSnapshot) obj;
            if (startTimeMs != other.startTimeMs || endTimeMs != other.endTimeMs || Double.compare(avgDownBytesPerSec, other.avgDownBytesPerSec) != 0 || Double.compare(avgUpBytesPerSec, other.avgUpBytesPerSec) != 0 || Double.compare(maxDownBytesPerSec, other.maxDownBytesPerSec) != 0 || Double.compare(maxUpBytesPerSec, other.maxUpBytesPerSec) != 0 || countActive != other.countActive || countAny != other.countAny || !perNetwork.equals(other.perNetwork) || !samples.equals(other.samples)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds startTimeMs, endTimeMs, the four rates and both counts through the Hashing helpers
     * with multiplier 31. It then adds perNetwork's hash, multiplies by 31 and adds the samples
     * hash.
     */
    public final int hashCode() {
        return samples.hashCode() + ((perNetwork.hashCode() + Hashing.hashInt(Hashing.hashInt(Hashing.hashDouble(Hashing.hashDouble(Hashing.hashDouble(Hashing.hashDouble(Hashing.hashLong(Long.hashCode(startTimeMs) * 31, 31, endTimeMs), 31, avgDownBytesPerSec), 31, avgUpBytesPerSec), 31, maxDownBytesPerSec), 31, maxUpBytesPerSec), 31, countActive), 31, countAny)) * 31);
    }

    public final String toString() {
        // The output is labelled "SegmentSnapshot(" rather than with the class name.
        // Hashing.startWithLong seeds the builder from the opening label, the endTimeMs label and
        // startTimeMs, so endTimeMs is appended next.
        StringBuilder sb = new StringBuilder(Hashing.startWithLong("SegmentSnapshot(startTimeMs=", ", endTimeMs=", startTimeMs));
        sb.append(endTimeMs);
        sb.append(", avgDownBytesPerSec=");
        sb.append(avgDownBytesPerSec);
        sb.append(", avgUpBytesPerSec=");
        sb.append(avgUpBytesPerSec);
        sb.append(", maxDownBytesPerSec=");
        sb.append(maxDownBytesPerSec);
        sb.append(", maxUpBytesPerSec=");
        sb.append(maxUpBytesPerSec);
        sb.append(", countActive=");
        sb.append(countActive);
        sb.append(", countAny=");
        sb.append(countAny);
        sb.append(", perNetwork=");
        sb.append(perNetwork);
        sb.append(", samples=");
        sb.append(samples);
        sb.append(")");
        return sb.toString();
    }
}
