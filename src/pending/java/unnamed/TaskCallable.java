/*
 * Callable whose kind chooses one of four jobs on target. Kind 0 runs a loader's background load
 * at lowered priority and calls finish whether or not it succeeds. Kind 1 waits for a measurement
 * client result, and kind 2 wraps a config payload in a ConfigResult. Every other kind runs a
 * client's response handler and then throws. The three-argument constructor always uses kind 3 and
 * stores only the ClientHolder.
 */
package unnamed;

import android.os.Binder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(ClientHolder args, TrackedEventData data, String name) {
        this.kind = 3;
        this.target = args;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int type = this.kind;
        Object victim = this.target;
        switch (type) {
            case 0: {
                LoadTask o = (LoadTask) victim;
                // started is set before loading, so it stays true even if loading fails. On
                // failure, failed is set, finish receives whatever was loaded (null if the load
                // itself threw) and the throwable is rethrown.
                o.started.set(true);
                Object obj = null;
                try {
                    // 10 is Android's background thread priority, below the default.
                    android.os.Process.setThreadPriority(10);
                    obj = o.loader.onLoadInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        o.failed.set(true);
                        throw e;
                    } finally {
                        o.finish(obj);
                    }
                }
                o.finish(obj);
                return obj;
            }
            case 1: {
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) victim;
                MeasurementClient analytics = firebaseAnalytics.a;
                analytics.getClass();
                ResultWaiter waiter = new ResultWaiter();
                analytics.execute(new CompletionTask(analytics, waiter, 5));
                // Waits up to 120000 ms, that is two minutes, for the result.
                return waiter.await(120000L);
            }
            case 2: {
                ConfigSource configSource = (ConfigSource) victim;
                ConfigResult result = new ConfigResult(configSource.payload);
                return result;
            }
            default: {
                ClientHolder holder = (ClientHolder) victim;
                ServiceClient client = holder.client;
                client.checkInitialized();
                ResponseHandler handler = client.callback;
                ServiceClient.verifyNotNull(handler);
                handler.handle();
                // Kind 3 never returns normally: this throw ends the call after the handler has
                // run.
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }

    public TaskCallable(int arg, Object obj) {
        this.kind = arg;
        this.target = obj;
    }
}
