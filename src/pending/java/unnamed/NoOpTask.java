/*
 * Task whose execute method does nothing when run.
 */
package unnamed;

public final class NoOpTask extends BaseTask {
    @Override
    public final void execute() {
    }
}
