package unnamed;

public final class ThreadWrapper implements ElapsedSource, Worker {
    public final Action id;
    public final Callback1 target;
    public boolean stopped;
    public HttpSocketClient state;
    public Callback1 scheduler;
    public DualSource thread;
    public long startTime;

    public ThreadWrapper(Action id, Callback1 target) {
        this.id = id;
        this.target = target;
        this.scheduler = new CaseLambda(10);
    }

    /**
     * Returns the stored startTime as is; nothing here computes a difference.
     */
    @Override
    public final long getElapsedMillis() {
        return this.startTime;
    }

    @Override
    public final void release() {
        // The flag is set even if no worker is attached yet. Only an attached worker gets
        // release().
        this.stopped = true;
        Worker t = this.thread;
        if (t != null) {
            t.release();
        }
    }

    @Override
    public final void join() {
        Worker worker;
        // Waits until the worker has been assigned.
        while (true) {
            // Sleeps in 100 ns steps until thread is set; while it stays null, only interruption
            // ends the wait. Interruption restores the flag and returns; other errors are
            // swallowed.
            worker = this.thread;
            if (worker != null) {
                break;
            }

            try {
                Thread.sleep(0L, 100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (Throwable e) {
            }
        }

        // Errors from the worker's join are swallowed as well.
        try {
            worker.join();
        } catch (Throwable e) {
        }

    }
}
