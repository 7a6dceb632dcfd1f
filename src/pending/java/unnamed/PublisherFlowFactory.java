/*
 * Turns a listener registration on a publisher client into a PublisherFlow. asFlow builds a
 * ListenerHandler on the client's looper and a per-process registration key. It passes both into a
 * RegistrationBuilder and hands the built registration to doRegister. toFlow then wraps the
 * returned PendingTask, listening on a direct executor and passing RemoteCallException.class and
 * ExceptionMapper to PublisherFlows.create.
 */
package unnamed;

import android.os.Looper;

public final class PublisherFlowFactory {
    public final PublisherClient client;

    public PublisherFlowFactory(PublisherClient client) {
        this.client = client;
    }

    public static PublisherFlow toFlow(PendingTask task) {
        // source.task is set before the listener is added and notified, so the dispatcher built
        // around source already has the task when it is called.
        TaskFlowSource source = new TaskFlowSource();
        source.task = task;
        EventDispatcher dispatcher = new EventDispatcher(13, source);
        // Throws NullPointerException for a null task, after it has been stored in source but
        // before any listener is added.
        task.getClass();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ResultListener listener = new ResultListener(executor, dispatcher);
        task.listeners.add(listener);
        // Listeners are notified right after adding, on the calling thread, since the executor is
        // DirectExecutor.
        task.notifyListeners();
        return PublisherFlows.create(source, RemoteCallException.class, ExceptionMapper.INSTANCE, executor);
    }

    public final PublisherFlow asFlow(ServicePair pair) {
        String strSimpleName = PublisherApi.class.getSimpleName();
        ApiClientBase client = this.client;
        Looper looper = client.looper;

        // The client must have a looper, because the ListenerHandler is bound to it.
        CoroutineUtils2.checkNotNull(looper, "Looper must not be null");

        ListenerHandler listenerHolder = new ListenerHandler(looper, pair, strSimpleName);
        String processName = ProcessUtils.getProcessName();
        String registrationKey;
        // Without a process name every registration shares the fixed fallback key. Otherwise the
        // key is the process name, a bar, and the identity hash of PublisherApi's class: process
        // app with hash 12345 gives app|12345, and the capacity 4 + 5 fits it exactly.
        if (processName == null) {
            registrationKey = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            int capacity = processName.length() + 1;
            // An identity hash is only meaningful within the running process, so the key separates
            // registrations from different processes.
            int identityHashCode = System.identityHashCode(PublisherApi.class);
            int length = String.valueOf(identityHashCode).length();
            registrationKey = new StringBuilder(capacity + length).append(processName).append('|').append(identityHashCode).toString();
        }
        RegisterCall registerCall = new RegisterCall(25, client, registrationKey, listenerHolder);
        FeatureFlagMode mode = FeatureFlagMode.MODE_TEN;
        RegistrationBuilder builder = new RegistrationBuilder();
        builder.listenerHandler = listenerHolder;
        builder.registerCall = registerCall;
        builder.mode = mode;
        builder.features = new RolloutVersion[]{FileHelper.FEATURE_VERSION};
        builder.autoResolve = false;
        return toFlow(client.doRegister(builder.build()));
    }
}
