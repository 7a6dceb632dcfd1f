/*
 * Exposes one shared EmptyHolder instance, a ListenerBase subclass that adds no members.
 */
package unnamed;

public final class EmptyHolder extends ListenerBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
