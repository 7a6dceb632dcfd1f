/*
 * Describes a non-empty selection of formats from one TrackGroup. The constructor picks the
 * formats at the given indices, sorts them with SortComparator2(1) and records each sorted
 * format's position in the group. equals and hashCode use the group's identity plus that position
 * array. A static helper sums a sample array and reports the total with each listener's own
 * sample.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FormatSubset {
    public final int length;
    public final TrackGroup trackGroup;
    public final int[] indexInTrackGroup;
    public int hashCache;
    public final Format2[] sortedFormats;

    public FormatSubset(TrackGroup trackGroup, int[] iArr) {
        // Rejects an empty index array; indices are not range-checked here, so an out-of-range one
        // throws ArrayIndexOutOfBoundsException in the copy loop below.
        BitUtils.checkArgument(iArr.length > 0);
        // getClass() throws NullPointerException at once when trackGroup is null.
        trackGroup.getClass();
        Format2[] formats = trackGroup.formats;
        this.trackGroup = trackGroup;
        this.length = iArr.length;
        this.sortedFormats = new Format2[this.length];
        for (int i = 0; i < iArr.length; i++) {
            this.sortedFormats[i] = formats[iArr[i]];
        }
        Arrays.sort(this.sortedFormats, new SortComparator2(1));
        this.indexInTrackGroup = new int[this.length];
        for (int i2 = 0; i2 < this.length; i2++) {
            Format2 format = this.sortedFormats[i2];
            // Linear search by reference for the first position of this format in the group; if
            // the group holds one object twice, as in [A, B, A] with index 2, the stored position
            // is 0.
            int i3 = 0;
            while (true) {
                if (i3 >= formats.length) {
                    i3 = -1;
                    break;
                } else if (format == formats[i3]) {
                    break;
                } else {
                    i3++;
                }
            }
            this.indexInTrackGroup[i2] = i3;
        }
        long[] samples = new long[this.length];
    }

    /**
     * Adds up every sample, then gives listener i a BandwidthSample of that total and jArr[i]; for
     * example, samples {100, 300} give (400, 100) and (400, 300). The array must be at least as
     * long as the list, and null listeners are skipped.
     */
    public static void reportBandwidth(ArrayList arrayList, long[] jArr) {
        long j = 0;
        for (long j2 : jArr) {
            j += j2;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            BandwidthListener listener = (BandwidthListener) arrayList.get(i);
            if (listener != null) {
                listener.onBandwidthSample(new BandwidthSample(j, jArr[i]));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormatSubset other = (FormatSubset) obj;
        return this.trackGroup == other.trackGroup && Arrays.equals(this.indexInTrackGroup, other.indexInTrackGroup);
    }

    @Override
    public final int hashCode() {
        // 0 doubles as not computed, so a subset whose hash really is 0 recomputes it on each call
        // with the same result.
        if (this.hashCache == 0) {
            // identityHashCode matches the reference comparison of trackGroup in equals.
            this.hashCache = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.indexInTrackGroup);
        }
        return this.hashCache;
    }
}
