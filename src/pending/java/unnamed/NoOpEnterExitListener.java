/*
 * Provides a shared AbstractListener whose enter and exit callbacks both do nothing.
 */
package unnamed;

public final class NoOpEnterExitListener extends AbstractListener {
   public static final NoOpEnterExitListener INSTANCE = new NoOpEnterExitListener();

   @Override
   public final void onEnter() {
   }

   @Override
   public final void onExit() {
   }
}
