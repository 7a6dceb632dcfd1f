/*
 * ListenerBase subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpListener extends ListenerBase {
   public static final NoOpListener INSTANCE = new NoOpListener();
}
