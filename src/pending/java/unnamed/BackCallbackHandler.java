/*
 * Wraps a platform back-invocation dispatcher so that enabling registers one callback at a fixed
 * priority and disabling unregisters it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BaseHolder {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;
   public boolean registered;

   public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      // Exactly API level 33 gets the adapter callback; every other level gets the animated
      // callback.
      if (Build.VERSION.SDK_INT == 33) {
         OnBackInvokedCallback simpleCallback = new BackCallbackAdapter(2, this);
         this.callback = simpleCallback;
      } else {
         AnimatedBackCallback animatedCallback = new AnimatedBackCallback(this);
         this.callback = animatedCallback;
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      OnBackInvokedCallback callback = this.callback;
      // The registered flag makes each call act only on a change of state, so repeated
      // setEnabled(true) never registers the callback twice.
      if (enabled && !this.registered) {
         this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
         this.registered = true;
      } else if (!enabled && this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(callback);
         this.registered = false;
      }
   }
}
