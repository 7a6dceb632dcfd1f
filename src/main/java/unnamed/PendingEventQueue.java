/*
 * Holds one shared, thread-safe, unbounded queue that any code can reach statically.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingEventQueue {
    public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
}
