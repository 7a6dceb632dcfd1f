/*
 * Creates threads that all carry one fixed name, raising each to the highest priority when the
 * factory was built with a priority code of zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public final int priority;

    public NamedThreadFactory(String threadName, int priority) {
        super();
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Only a code of 0 changes the priority, to 10, which is Thread.MAX_PRIORITY; any other
        // code leaves the priority inherited from the creating thread.
        switch (this.priority) {
            case 0 -> {
                Thread thread = new Thread(runnable, this.threadName);
                thread.setPriority(10);
                return thread;
            }
            default -> {
                return new Thread(runnable, this.threadName);
            }
        }
    }
}
