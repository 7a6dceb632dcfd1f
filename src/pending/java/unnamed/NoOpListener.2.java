package unnamed;

/**
 * Shared stateless listener whose enter and exit callbacks do nothing; reuse INSTANCE.
 */
public final class NoOpListener extends AbstractListener {
   public static final NoOpListener INSTANCE = new NoOpListener();

   @Override
   public final void onEnter() {
   }

   @Override
   public final void onExit() {
   }
}
