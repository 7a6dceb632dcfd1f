/*
 * Cancels the observer's context when its lifecycle ends. The constructor cancels at once if the
 * lifecycle is already DESTROYED, and any later event seen while the state compares at or below
 * DESTROYED removes this observer and then cancels the context.
 */
package unnamed;

public final class LifecycleBinding implements gd3, p01 {
   public final Lifecycle2 lifecycle;
   public final g01 observer;

   public LifecycleBinding(Lifecycle2 lifecycle, g01 observer) {
      this.lifecycle = lifecycle;
      this.observer = observer;
      if (((ld3)lifecycle).state == LifecycleState.DESTROYED) {
         LifecycleUtils.cancelContext(observer, null);
      }

   }

   @Override
   public final void b(Owner2 source, Event22 event) {
      Lifecycle2 lifecycle = this.lifecycle;
      if (((ld3)lifecycle).state.compareTo(LifecycleState.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         LifecycleUtils.cancelContext(this.observer, null);

      }
   }

   @Override
   public final g01 k() {
      return this.observer;
   }
}
