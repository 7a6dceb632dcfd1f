/*
 * One shared instance pairs a DispatchHelper built with 5 and the main thread's Looper, created
 * once when the class initializes.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
   public static final MainThreadExecutor INSTANCE;
   public final DispatchHelper handler;
   public final Looper looper;

   static {
      DispatchHelper helper = new DispatchHelper(5);
      Looper mainLooper = Looper.getMainLooper();
      INSTANCE = new MainThreadExecutor(helper, mainLooper);
   }

   public MainThreadExecutor(DispatchHelper handler, Looper looper) {
      this.handler = handler;
      this.looper = looper;
   }
}
