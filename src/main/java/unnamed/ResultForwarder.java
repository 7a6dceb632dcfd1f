package unnamed;

/**
 * Written here from its callers (TaskFunction 19 builds it on the runner's listener, 20 hands it to
 * TestJob): hands a finished run's record to that listener.
 */
public final class ResultForwarder {
    private final ResultListener listener;

    public ResultForwarder(ResultListener listener) {
        this.listener = listener;
    }

    public void forward(Object record) {
        listener.onResult(record, null);
    }
}
