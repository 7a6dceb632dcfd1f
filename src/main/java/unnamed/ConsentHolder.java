package unnamed;

import java.util.ArrayList;

/**
 * Written here (in no file): AnalyticsTracker's lazily made holder (ProviderAdapter 0). Its uploads
 * run on it one at a time (TaskAction 20), and it keeps the user properties the tracker last set
 * (update, split by partitionEntries), which go with each request (SyncListener).
 */
public final class ConsentHolder {
    public volatile PartitionResult userProperties = new PartitionResult(new ArrayList(), new ArrayList(), 22);

    public final void update(PartitionResult properties) {
        this.userProperties = properties;
    }
}
