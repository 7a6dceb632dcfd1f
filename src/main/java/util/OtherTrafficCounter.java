package util;

import android.net.TrafficStats;
import android.os.Process;

/**
 * The traffic that the older MonitoringService takes out of the device totals: this app's own
 * (its ads and measurements), so the monitor does not count itself.
 */
public final class OtherTrafficCounter {

    private OtherTrafficCounter() {
    }

    public static long getOtherRxBytes() {
        return TrafficStats.getUidRxBytes(Process.myUid());
    }

    public static long getOtherTxBytes() {
        return TrafficStats.getUidTxBytes(Process.myUid());
    }
}
