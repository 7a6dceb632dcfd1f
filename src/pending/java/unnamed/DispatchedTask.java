/*
 * Delayed task scheduled for a given time; when run, it resumes its pending continuation on the
 * stored loop dispatcher.
 */
package unnamed;

public final class DispatchedTask extends DelayedTask
{
    public final LoopDispatcher task;

    public DispatchedTask(LoopDispatcher loop, long time, PendingContinuation continuation)
    {
        super(time);
        this.task = loop;
        this.dispatcher = continuation;
    }

    public final PendingContinuation dispatcher;

    @Override
    public final void run()
    {
        this.dispatcher.resumeOn(this.task);
    }

    @Override
    public final String toString() {
        // Appends the continuation's own text to the base task description.
        return new StringBuilder(super.toString()).append(this.dispatcher).toString();
    }
}
