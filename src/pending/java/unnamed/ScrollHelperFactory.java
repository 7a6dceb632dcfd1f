/*
 * Picks the scroll listener by platform level: API 35 and above wraps the NestedScrollView in
 * ScrollFeedbackWrapper, and older versions get CodeLookup(19).
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelperFactory {
   public final ScrollListener scrollHelper;

   public ScrollHelperFactory(NestedScrollView view) {
      if (Build.VERSION.SDK_INT >= 35) {
         this.scrollHelper = new ScrollFeedbackWrapper(view);
      } else {
         this.scrollHelper = new CodeLookup(19);
      }
   }
}
