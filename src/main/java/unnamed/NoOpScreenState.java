/*
 * Shared ListenerBase singleton that adds no members of its own.
 */
package unnamed;

public final class NoOpScreenState extends ListenerBase {
    public static final NoOpScreenState INSTANCE = new NoOpScreenState();
}
