/*
 * Handles WebView visual-state completion, and its onComplete always exits by throwing a
 * NullPointerException.
 */
package unnamed;

import android.webkit.WebView;

public final class VisualStateCallbackImpl extends WebView.VisualStateCallback {
   @Override
   public final void onComplete(long requestId) {
      throw null;
   }
}
