package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network for a sync now: the syncers' policy (KpiSyncer's connection state,
 * ConfigSyncController's, and CredentialsRefreshManager's, there ContextCredentialState 3; the file
 * named ConnectionState holds the per-SIM device snapshot).
 */
public final class SyncNetworkState implements SyncPredicate {
    public final Context context;

    public SyncNetworkState(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
