/*
 * A source whose start and stop do nothing and which always reports EmptyState.INSTANCE.
 */
package unnamed;

public final class EmptySource extends AbstractSource {
    @Override
    public final void start() {}

    @Override
    public final void stop() {}

    @Override
    public final Object getState() {
        return EmptyState.INSTANCE;
    }
}
