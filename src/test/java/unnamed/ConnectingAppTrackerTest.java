package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The connecting-app view's per-app traffic follows the first commit's rules (NetworkUsageTracker):
 * an app not in the baseline only gets its baseline, growth of 10240 bytes or less is not reported,
 * and Ethernet is queried as Wi-Fi.
 */
public class ConnectingAppTrackerTest {
    @Test
    public void reportsOnlyGrowthAboveTenKilobytesOfKnownApps() {
        ConnectingAppTracker tracker = new ConnectingAppTracker();
        tracker.enabled = true;
        tracker.start(20_000_000L, true);
        ConnectingAppTracker.Session session = tracker.session;
        tracker.storeBaseline(session, NetworkKind.WIFI, Arrays.asList(new UidTrafficTotal(10001, 100_000L), new UidTrafficTotal(10002, 50_000L)));

        List<DetectedUidTraffic> usages = tracker.collectUsages(session, NetworkKind.WIFI, Arrays.asList(
                new UidTrafficTotal(10001, 105_000L), new UidTrafficTotal(10002, 70_000L), new UidTrafficTotal(10003, 30_000L)));

        assertEquals(1, usages.size());
        assertEquals(10002, usages.get(0).uid);
        assertEquals(20_000L, usages.get(0).bytes);
        // The new app's total is now its baseline: its next growth is what counts.
        usages = tracker.collectUsages(session, NetworkKind.WIFI, Arrays.asList(new UidTrafficTotal(10003, 45_000L)));
        assertEquals(15_000L, usages.get(0).bytes);
        assertEquals(NetworkKind.WIFI, ConnectingAppTracker.networkKindOf("ethernet"));
    }
}
