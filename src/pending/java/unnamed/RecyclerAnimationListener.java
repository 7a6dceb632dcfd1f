/*
 * Listens to one item's view property animation. Cancelling resets any nonzero translation on the
 * item view to zero. Ending detaches this listener from the animator and passes the holder back to
 * the owner in three fixed calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.i;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {
   public final b91 owner;
   public final i holder;
   public final int translateX;
   public final View itemView;
   public final int translateY;
   public final ViewPropertyAnimator animator;

   public RecyclerAnimationListener(b91 owner, i holder, int translateX, View itemView, int translateY, ViewPropertyAnimator animator) {
      this.owner = owner;
      this.holder = holder;
      this.translateX = translateX;
      this.itemView = itemView;
      this.translateY = translateY;
      this.animator = animator;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      // Only touches owner, throwing NullPointerException if it is null.
      this.owner.getClass();
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      // Only axes with a nonzero delta are reset, so the other axis keeps its translation.
      int deltaX = this.translateX;
      View view = this.itemView;
      if (deltaX != 0) {
         view.setTranslationX(0.0F);
      }

      if (this.translateY != 0) {
         view.setTranslationY(0.0F);
      }

   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // Clearing the listener first stops further callbacks to this instance from the same
      // animator.
      this.animator.setListener(null);
      b91 owner = this.owner;
      i holder = this.holder;
      // The holder is passed to c before it leaves p, and i runs last.
      owner.c(holder);
      owner.p.remove(holder);
      owner.i();
   }
}
