/*
 * Base class with an overridable, empty reset and an abstract execute step.
 */
package unnamed;

public abstract class Lifecycle2 {
   public void reset() {
   }

   public abstract void execute();
}
