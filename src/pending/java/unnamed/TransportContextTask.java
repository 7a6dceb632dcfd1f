/*
 * Serves two roles set by its constructor: built from a transport context, it upserts that
 * context's next request time into the transport_contexts table when applied to a database; built
 * from a FetchCoordinator, it is a two-step completion callback, where mode 0 gathers config
 * inputs and chains a mode 1 step that runs the fetch. A failed task at either step clears the
 * coordinator's fetchInProgress and initialized flags.
 */
package unnamed;

import java.util.function.Function;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

public final class TransportContextTask implements CompletionCallback, Function {
    public final int mode;
    public final long nextRequestMs;
    public final Object context;

    public TransportContextTask(long nextRequestMs, TransportContext uri) {
        this.mode = 2;
        this.nextRequestMs = nextRequestMs;
        this.context = uri;
    }

    @Override
    public Object apply(Object o) {
        String[] args = new String[2];
        // apply casts context to TransportContext, so only objects from the mode 2 constructor may
        // be applied; onComplete likewise casts it to FetchCoordinator.
        TransportContext transportContext = (TransportContext) this.context;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        String backendName = args[0] = transportContext.backendName;
        Priority priority = transportContext.priority;
        // The arguments match the placeholders in order, backend name then mapped priority as
        // text; e.g. a priority mapping to 1 with nextRequestMs 5000 sets 5000 on the row whose
        // priority is '1'.
        args[1] = String.valueOf(PriorityMapping.toValue(priority));
        // insert the row when no existing one was updated
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
            // The same values still hold next_request_ms, so the inserted row carries the time
            // along with its key.
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(PriorityMapping.toValue(priority)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public void onComplete(TaskResult task) {
        int i = this.mode;
        long nextRequestMs = this.nextRequestMs;
        FetchCoordinator owner = (FetchCoordinator) this.context;
        switch (i) {
            case 0:
                if (!task.isSuccessful()) {
                    owner.fetchInProgress = false;
                    owner.initialized = false;
                    break;
                } else {
                    TaskResult[] tasks = new TaskResult[6];
                    ConfigComponents components = owner.components;
                    tasks[0] = components.activatedStore.get();
                    tasks[1] = components.defaultsStore.get();
                    tasks[2] = components.fetchedStore.get();
                    Executor executor = components.executor;
                    // The call task is also kept in its own variable so the continuation below can
                    // be built around it.
                    TaskResult callTask = tasks[3] = TaskUtils.call(new ComponentsCallable(3, components), executor);
                    InstallationsClient installations = (InstallationsClient) components.installations;
                    tasks[4] = installations.getIdTask();
                    tasks[5] = installations.getTokenTask();
                    // The chained listener is a mode 1 task with the same owner and time, so the
                    // fetch starts only after all six tasks complete and the continuation
                    // succeeds.
                    TaskUtils.whenAllComplete(tasks).continueWithTask(executor, new TaskContinuation(12, callTask)).addOnCompleteListener(new TransportContextTask(owner, nextRequestMs, 1));
                    // The break keeps case 0 from falling into the default branch.
                    break;
                }
            default:
                if (!task.isSuccessful()) {
                    owner.fetchInProgress = false;
                    owner.initialized = false;
                    break;
                } else {
                    TaskResult fetchTask = owner.components.fetchHandler.fetch(nextRequestMs);
                    KeyFactory keyFactory = new KeyFactory(28);
                    fetchTask.onSuccessTask(DirectExecutor.INSTANCE, keyFactory).addOnCompleteListener(new CompletionListener(owner, 1));
                    break;
                }
        }
    }

    public TransportContextTask(FetchCoordinator owner, long j, int i) {
        this.mode = i;
        this.context = owner;
        this.nextRequestMs = j;
    }
}
