package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Written here from its callers (the core starter's uploader, StarterLazyFactory 4, run on given
 * consent by ConsentResultHandler 11, the first commit's StepRunner 11) and from the syncers it
 * runs: the scheduler of the SDK's syncers, which no file holds. Each syncer runs in turn, when its
 * policy lets it (isConnected), the next once the one before calls back; then the callback runs.
 */
public final class SyncScheduler {
    public final List<ConnectionAwareSyncer> syncers;

    public SyncScheduler(Context context) {
        this.syncers = Arrays.asList(new KpiSyncer(context), new ConfigSyncController(context));
    }

    public void run(Action callback) {
        runFrom(0, callback);
    }

    private void runFrom(int index, Action callback) {
        while (index < syncers.size() && !syncers.get(index).isConnected()) {
            index++;
        }
        if (index == syncers.size()) {
            callback.invoke();
            return;
        }
        int next = index + 1;
        syncers.get(index).run(() -> {
            runFrom(next, callback);
            return Unit.INSTANCE;
        });
    }
}
