/*
 * Runs one upload attempt for a transport context: it runs a store task under the guard, then
 * uploads if a network is connected or reschedules otherwise, and runs the callback however the
 * attempt ends.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryRunnable implements Runnable {
    public final Uploader helper;
    public final int attempt;
    public final Runnable callback;
    public final TransportContext request;

    public NetworkRetryRunnable(Uploader helper, TransportContext uri, int i, Runnable runnable) {
        this.helper = helper;
        this.request = uri;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TransportContext uri = this.request;
        int i = this.attempt;
        Runnable runnable = this.callback;
        Uploader uploader = this.helper;
        SyncGuard guard = (SyncGuard) uploader.guard;
        try {
            SyncGuard store = (SyncGuard) uploader.store;
            guard.runCriticalSection(new GuardTask(store, 1));
            // getActiveNetworkInfo returns null when there is no default network, so null counts
            // as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.context).getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // Rescheduling here keeps the same attempt number; only a SyncException moves on
                // to the next attempt.
                guard.runCriticalSection(new RescheduleTask(uploader, uri, i));
            } else {
                uploader.upload(uri, i);
            }
        } catch (SyncException e) {
            ((CounterHolder) uploader.scheduler).schedule(uri, i + 1, false);
        } finally {
            // Runs after an upload, a reschedule or a SyncException alike; any other exception
            // still propagates after it.
            runnable.run();
        }
    }
}
