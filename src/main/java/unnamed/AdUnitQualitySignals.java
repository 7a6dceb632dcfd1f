/*
 * Holds two nullable quality signals for an ad unit, which Gson serializes under the short keys
 * pcc and dload. Equality, hashing and toString all use both fields and handle null, so two
 * instances with the same values, including both null, compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdUnitQualitySignals {

    /**
     * The number of clicks previously recorded on the ad unit.
     */
    @SerializedName("pcc")
    public final Integer priorClickCount;

    /**
     * The load duration of the ad unit.
     */
    @SerializedName("dload")
    public final Long loadDuration;

    public AdUnitQualitySignals(final Integer priorClickCount,
                                final Long loadDuration) {

        this.priorClickCount = priorClickCount;
        this.loadDuration = loadDuration;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof AdUnitQualitySignals)) {

            return false;
        }

        final AdUnitQualitySignals otherSignal =
                (AdUnitQualitySignals) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // count and a non-null count differ.
        if (!Intrinsics.areEqual(this.priorClickCount,
                otherSignal.priorClickCount)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.loadDuration,
                otherSignal.loadDuration)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // A null field hashes as 0, and the two parts combine as first * 31 + second. For example,
        // count 2 with a null duration gives 2 * 31 + 0 = 62.
        final var priorClickCountHashCode =

                this.priorClickCount != null

                        ? this.priorClickCount.hashCode() : 0;

        final var loadDurationHashCode =

                this.loadDuration != null

                        ? this.loadDuration.hashCode() : 0;

        final var resultValue =

                priorClickCountHashCode * 31 + loadDurationHashCode;

        return resultValue;
    }

    @Override
    public final String toString() {

        return "AdUnitQualitySignals(priorClickCount=" +

                this.priorClickCount + ", loadDuration=" +

                this.loadDuration + ")";
    }

}
