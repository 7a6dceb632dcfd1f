/*
 * Fixes start and stop as empty final methods that subclasses cannot override.
 */
package unnamed;

public abstract class ListenerBase extends AbstractListener {
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
