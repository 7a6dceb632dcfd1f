package unnamed;

import java.util.List;

/**
 * Written here (in no file): a merged pair, with the kind AnalyticsTracker creates: 22, its user
 * properties split by partitionEntries, the others first, then the personal ones (PartitionEntry).
 */
public final class PartitionResult {
    public final List first;
    public final List second;
    public final int kind;

    public PartitionResult(List first, List second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
