/*
 * Runs one of four jobs on payload, picked by kind. Kind 3 comes from the ClientService
 * constructor, which keeps only the service and ignores the other arguments.
 */
package unnamed;

import android.os.Binder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public BackgroundTask(ClientService service, RequestParams params, String str) {
        this.kind = 3;
        this.payload = service;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object obj = this.payload;
        switch(kind) {
            case 0:
                // The task is marked as invoked and the loader runs at thread priority 10, then
                // whatever result exists is posted. If anything throws, the task is flagged
                // cancelled, the result is still posted, and the error is rethrown.
                LoaderTask loaderTask = (LoaderTask) obj;
                loaderTask.taskInvoked.set(true);
                Object result = null;
                try {
                    android.os.Process.setThreadPriority(10);
                    result = loaderTask.loader.onLoadInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        loaderTask.cancelled.set(true);
                        throw e;
                    } finally {
                        loaderTask.postResult(result);
                    }
                }
                loaderTask.postResult(result);
                return result;
            case 1:
                // A ClientTask is handed to the client, and the call then blocks for up to 120000
                // ms (two minutes) waiting for the latch's value.
                AnalyticsClient client = ((FirebaseAnalytics) obj).a;
                client.getClass();
                ResultLatch latch = new ResultLatch();
                client.execute(new ClientTask(client, latch, 5));
                return latch.await(120000L);
            case 2:
                SnapshotSource source = (SnapshotSource) obj;
                // The source's current state is wrapped in a new StateSnapshot.
                return new StateSnapshot(source.state);
            default:
                // The runtime is prepared and its component checked and verified, then the call
                // always throws, whatever those checks found.
                MeasurementRuntime runtime = ((ClientService) obj).runtime;
                runtime.prepare();
                RuntimeComponent component = runtime.component;
                MeasurementRuntime.checkInitialized(component);
                component.verify();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
