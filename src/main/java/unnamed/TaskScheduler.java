package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Schedules one of the SDK's analytics events: the attributes callback writes the event's
 * parameters into an AttributeStore; flush asks for the queue to be sent at once.
 */
public interface TaskScheduler {
    void schedule(SyncType type, boolean flush, Function1 attributes);

    /** Sends the queued events; true when the server took them (or there was none to send). */
    boolean upload();
}
