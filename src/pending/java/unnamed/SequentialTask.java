/*
 * Runs two steps in order as one step.
 */
package unnamed;

public final class SequentialTask extends TaskStep {
    public final TaskStep first;
    public final TaskStep second;

    public SequentialTask(TaskStep first, TaskStep second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        TaskStep second = this.second;

        // finally runs second even when first throws, and first's exception then propagates unless
        // second also throws, which replaces it.
        try {
            first.execute();
        } finally {
            second.execute();
        }

    }
}
