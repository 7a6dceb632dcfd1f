/*
 * Shared single instance of a ListenerBase subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpAdapter extends ListenerBase {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
