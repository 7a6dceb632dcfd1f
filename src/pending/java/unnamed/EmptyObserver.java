package unnamed;

/**
 * A single shared instance. Disposing it does nothing and can be repeated.
 */
public final class EmptyObserver implements Disposable {
    public static final EmptyObserver INSTANCE = new EmptyObserver();

    @Override
    public final void dispose() {
    }
}
