/*
 * Abstract base whose subclasses supply a start callback and a stop callback, both without
 * arguments.
 */
package unnamed;

public abstract class LifecycleHooks {
   public abstract void onStart();

   public abstract void onStop();
}
