/*
 * Value key pairing an hour number with a network label; equality and hashing both use the two
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyKey {
    public final int hour;
    public final String networkLabel;

    public HourlyKey(int hour, String networkLabel) {
        this.hour = hour;
        this.networkLabel = networkLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyKey)) {
            return false;
        }
        HourlyKey hourlyKey = (HourlyKey) obj;
        if (this.hour != hourlyKey.hour) {
            return false;
        }
        // Intrinsics.areEqual treats two null labels as equal and a null on one side as unequal.
        return Intrinsics.areEqual(this.networkLabel, hourlyKey.networkLabel);
    }

    public final int hashCode() {
        // Starts from the hour times 31 and adds the label's hash; for hour 2 this gives 62 plus
        // the label's hash.
        int hashCode = Integer.hashCode(this.hour) * 31;
        return hashCode + this.networkLabel.hashCode();
    }

    public final String toString() {
        return "HourlyKey(hour=" + this.hour + ", networkLabel=" + this.networkLabel + ")";
    }
}
