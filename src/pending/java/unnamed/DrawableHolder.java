/*
 * Pairs a tint source with a settable animation callback slot.
 */
package unnamed;

public final class DrawableHolder {
   public final TintSource state;
   public TintAnimationCallback listener;

   public DrawableHolder(TintSource state) {
      this.state = state;
   }
}
