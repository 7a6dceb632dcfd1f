/*
 * Animation callback that applies tint from its holder's TintSource. At the start of an animation
 * it sets the single color resolved for the source's drawable state; at the end it puts back the
 * whole tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
   public final DrawableHolder holder;

   public TintAnimationCallback(DrawableHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      ColorStateList tintList = this.holder.state.tintList;
      // A null tint list leaves the drawable's tint unchanged, both here and at start.
      if (tintList != null) {
         drawable.setTintList(tintList);
      }
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      TintSource state = this.holder.state;
      ColorStateList tintList = state.tintList;
      if (tintList != null) {
         // Uses the list's default color when none of its states match the source's drawable
         // state.
         drawable.setTint(tintList.getColorForState(state.drawableState, tintList.getDefaultColor()));
      }
   }
}
