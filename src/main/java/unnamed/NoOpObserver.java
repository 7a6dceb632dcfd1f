/*
 * A single shared instance whose inherited start and stop do nothing.
 */
package unnamed;

public final class NoOpObserver extends ListenerBase {
    public static final NoOpObserver INSTANCE = new NoOpObserver();
}
