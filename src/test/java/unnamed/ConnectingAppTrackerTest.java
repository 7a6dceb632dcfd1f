package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The connecting-app view's per-app traffic goes through the first commit's NetworkUsageTracker:
 * an app not in the baseline only gets its baseline, growth of 10240 bytes or less is not reported,
 * and Ethernet is queried as Wi-Fi.
 */
public class ConnectingAppTrackerTest {
    @Test
    public void reportsOnlyGrowthAboveTenKilobytesOfKnownApps() {
        NetworkUsageTracker tracker = new NetworkUsageTracker();
        tracker.ready = true;
        tracker.refresh(20_000_000L, true);
        UsageSnapshot session = tracker.snapshot;
        assertTrue(tracker.computeDeltas(session, NetworkKind.WIFI,
                Arrays.asList(new UidTrafficTotal(10001, 100_000L), new UidTrafficTotal(10002, 50_000L))).isEmpty());

        List<DetectedUidTraffic> usages = tracker.computeDeltas(session, NetworkKind.WIFI, Arrays.asList(
                new UidTrafficTotal(10001, 105_000L), new UidTrafficTotal(10002, 70_000L), new UidTrafficTotal(10003, 30_000L)));

        assertEquals(1, usages.size());
        assertEquals(10002, usages.get(0).uid);
        assertEquals(20_000L, usages.get(0).bytes);
        // The new app's total is now its baseline: its next growth is what counts.
        usages = tracker.computeDeltas(session, NetworkKind.WIFI, Arrays.asList(new UidTrafficTotal(10003, 45_000L)));
        assertEquals(15_000L, usages.get(0).bytes);
        assertEquals(NetworkKind.WIFI, NetworkUsageTracker.parseNetworkType("ethernet"));
    }

    /**
     * The first commit's refresh starts a session whenever the screen is on, detection on or not
     * (the sampling loop checks the flag); the written tracker started none while detection was off.
     */
    @Test
    public void screenOnStartsASessionWhileDetectionIsOff() {
        NetworkUsageTracker tracker = new NetworkUsageTracker();
        tracker.refresh(20_000_000L, true);
        assertNotNull(tracker.snapshot);
        assertEquals(20_000_000L - 14_400_000L, tracker.snapshot.startTime);
    }
}
