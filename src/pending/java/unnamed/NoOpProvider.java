/*
 * Supplies one shared provider instance, created at class load, whose string form is the fixed
 * label No-op Provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider extends BaseProvider {
   public static final NoOpProvider INSTANCE;

   @Override
   public final String toString() {
      return "No-op Provider";
   }

   static {
      NoOpProvider instance = new NoOpProvider();
      new AtomicBoolean();
      INSTANCE = instance;
   }
}
