package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Written here from its callers (the core starter's uploader, StarterLazyFactory 4, run on given
 * consent by ConsentResultHandler 11, the first commit's StepRunner 11) and from the syncers it
 * runs: the scheduler of the SDK's syncers, which no file holds. The KPI usage sync runs and calls
 * back, as the uploader did; each other syncer runs alongside when its policy lets it (isConnected),
 * with no one to call back (the credentials refresh calls nobody back).
 */
public final class SyncScheduler {
    public final KpiSyncer uploader;
    public final List<ConnectionAwareSyncer> syncers;

    public SyncScheduler(Context context) {
        this.uploader = new KpiSyncer(context);
        this.syncers = Arrays.asList(new ConfigSyncController(context), new CredentialsRefreshManager(context));
    }

    public void run(Action callback) {
        for (ConnectionAwareSyncer syncer : syncers) {
            if (syncer.isConnected()) {
                syncer.run(() -> Unit.INSTANCE);
            }
        }
        uploader.run(callback);
    }
}
