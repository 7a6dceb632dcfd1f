/*
 * Holds one traffic reading as an immutable value: download, upload and combined byte rates per
 * second, the network type name, an optional SSID, the update time, raw received and transmitted
 * byte deltas, and whether the connecting app can be detected. Equality, hashing and the text form
 * cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficMonitorSample {
    public final long downBytesPerSec;
    public final long upBytesPerSec;
    public final long combinedBytesPerSec;
    public final String networkTypeName;
    public final String ssid;
    public final long updatedAtMs;
    public final long diffRxBytes;
    public final long diffTxBytes;
    public final boolean canDetectConnectingApp;

    public TrafficMonitorSample(long downBytesPerSec, long upBytesPerSec, long combinedBytesPerSec, String networkTypeName, String ssid, long updatedAtMs, long diffRxBytes, long diffTxBytes, boolean canDetectConnectingApp) {
        this.downBytesPerSec = downBytesPerSec;
        this.upBytesPerSec = upBytesPerSec;
        this.combinedBytesPerSec = combinedBytesPerSec;
        this.networkTypeName = networkTypeName;
        this.ssid = ssid;
        this.updatedAtMs = updatedAtMs;
        this.diffRxBytes = diffRxBytes;
        this.diffTxBytes = diffTxBytes;
        this.canDetectConnectingApp = canDetectConnectingApp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TrafficMonitorSample) {
            TrafficMonitorSample sample = (TrafficMonitorSample) other;
            // networkTypeName is compared with equals, so it must be non-null on this object; ssid
            // goes through Intrinsics.areEqual, which treats two nulls as equal and a null against
            // a value as unequal.
            if (this.downBytesPerSec == sample.downBytesPerSec && this.upBytesPerSec == sample.upBytesPerSec && this.combinedBytesPerSec == sample.combinedBytesPerSec && this.networkTypeName.equals(sample.networkTypeName) && Intrinsics.areEqual(this.ssid, sample.ssid) && this.updatedAtMs == sample.updatedAtMs && this.diffRxBytes == sample.diffRxBytes && this.diffTxBytes == sample.diffTxBytes && this.canDetectConnectingApp == sample.canDetectConnectingApp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, so any field change
        // usually alters the result; a null ssid contributes 0, while a null networkTypeName
        // throws here.
        int hashCode = ((((((((Long.hashCode(this.downBytesPerSec) * 31) + Long.hashCode(this.upBytesPerSec)) * 31) + Long.hashCode(this.combinedBytesPerSec)) * 31) + this.networkTypeName.hashCode()) * 31) + (this.ssid == null ? 0 : this.ssid.hashCode())) * 31;
        hashCode = (((((hashCode + Long.hashCode(this.updatedAtMs)) * 31) + Long.hashCode(this.diffRxBytes)) * 31) + Long.hashCode(this.diffTxBytes)) * 31;
        // The boolean comes last with no further multiply, matching the order that equals checks.
        return hashCode + Boolean.hashCode(this.canDetectConnectingApp);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, and a null ssid prints as the text
        // null.
        return new StringBuilder("TrafficMonitorSample(downBytesPerSec=").append(this.downBytesPerSec).append(", upBytesPerSec=").append(this.upBytesPerSec).append(", combinedBytesPerSec=").append(this.combinedBytesPerSec).append(", networkTypeName=").append(this.networkTypeName).append(", ssid=").append(this.ssid).append(", updatedAtMs=").append(this.updatedAtMs).append(", diffRxBytes=").append(this.diffRxBytes).append(", diffTxBytes=").append(this.diffTxBytes).append(", canDetectConnectingApp=").append(this.canDetectConnectingApp).append(")").toString();
    }
}
