/*
 * Keeps per-UID byte totals for each network kind and reports UIDs whose total grew by more than
 * 10240 between two readings. refresh replaces the current snapshot, or clears it when disabled,
 * and gives each new snapshot the next id. computeDeltas works only against the snapshot that is
 * still current. The first list it gets for a kind is stored as a baseline, and later lists are
 * compared against the stored totals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkUsageTracker {
    public volatile boolean ready;
    public volatile UsageSnapshot snapshot;
    public long nextId = 0;

    public static NetworkKind parseNetworkType(String str) {
        // Matching ignores case. Both WIFI and ethernet map to WIFI, mobile maps to MOBILE and
        // anything else gives null. A null str throws NullPointerException.
        if (!str.equalsIgnoreCase("WIFI") && !str.equalsIgnoreCase("ethernet")) {
            if (str.equalsIgnoreCase("mobile")) {
                return NetworkKind.MOBILE;
            }
            return null;
        }
        return NetworkKind.WIFI;
    }

    /**
     * Synchronized so concurrent calls cannot give two snapshots the same id. The volatile
     * snapshot field lets computeDeltas on other threads see the replacement.
     */
    public final synchronized void refresh(long timeMs, boolean enabled) {
        long id;
        UsageSnapshot created;
        if (!enabled) {
            created = null;
        } else {
            id = this.nextId + 1;
            this.nextId = id;
            // The snapshot starts four hours before the given time.
            created = new UsageSnapshot(id, timeMs - 14400000L);
        }
        this.snapshot = created;
    }

    public final List computeDeltas(UsageSnapshot usageSnapshot, NetworkKind networkType, List list) {
        ArrayList arrayList;
        synchronized (usageSnapshot) {
            // A snapshot that refresh has replaced or cleared is stale, so callers holding it get
            // an empty list and store nothing.
            if (this.snapshot != usageSnapshot) {
                return Collections.emptyList();
            }
            Map map = (Map) usageSnapshot.totalsByType.get(networkType);
            // The first reading for this kind only records baselines, so nothing can be reported
            // yet.
            if (map == null) {
                Map totals = new LinkedHashMap();
                for (UidTrafficTotal total : (Iterable<UidTrafficTotal>) list) {
                    totals.put(total.uid, total.bytes);
                }
                usageSnapshot.totalsByType.put(networkType, totals);
                return Collections.emptyList();
            }
            ArrayList deltas = new ArrayList();
            for (UidTrafficTotal total : (List<UidTrafficTotal>) list) {
                Long previous = (Long) map.get(total.uid);
                // The new total always overwrites the stored one, so the next call compares
                // against this reading. A UID seen for the first time has no previous value and is
                // skipped.
                map.put(total.uid, total.bytes);
                if (previous != null) {
                    long delta = total.bytes - previous.longValue();
                    // Example: previous 50000 and now 61000 gives 11000, which is over 10240 and
                    // is reported. A total that drops gives a negative delta and is ignored.
                    if (delta > 10240L) {
                        deltas.add(new DetectedUidTraffic(total.uid, delta));
                    }
                }
            }
            arrayList = deltas;
            return arrayList;
        }
    }
}
