package unnamed;

import java.util.Map;

/**
 * Written here (in no file): one of AnalyticsTracker's user properties as partitionEntries keeps it
 * (kind 0 a personal one, 1 another); the request sends its property as it is.
 */
public final class PartitionEntry {
    public final UserProperty property;
    public final int kind;

    public PartitionEntry(Map.Entry entry, int kind) {
        this.property = (UserProperty) entry.getValue();
        this.kind = kind;
    }
}
