/*
 * Listener whose activation hooks do nothing and whose current value is always the shared
 * EmptyValue instance.
 */
package unnamed;

public final class NoOpHolder extends AbstractListener {
    public NoOpHolder() {
    }

    @Override
    public final void onActive() {
    }

    @Override
    public final Object currentValue() {
        return EmptyValue.INSTANCE;
    }

    @Override
    public final void onInactive() {
    }
}
