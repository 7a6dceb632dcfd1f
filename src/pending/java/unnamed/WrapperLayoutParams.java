/*
 * Layout params that add a mutable constraints field, which is null after each constructor; all
 * four constructors only forward their arguments to the matching RecyclerLayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WrapperLayoutParams extends RecyclerLayoutParams {
   public LayoutConstraints constraints;

   public WrapperLayoutParams(int width, int height) {
      super(width, height);
   }

   public WrapperLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public WrapperLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public WrapperLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
