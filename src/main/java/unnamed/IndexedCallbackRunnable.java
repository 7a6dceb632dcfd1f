/*
 * Runnable that pairs an integer variant with a ValueProducer and, when run, invokes that producer
 * once and throws away whatever it returns.
 */
package unnamed;

public final class IndexedCallbackRunnable implements Runnable {
   public final int variant;
   public final ValueProducer callback;

   public IndexedCallbackRunnable(int variant, ValueProducer callback) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Every variant runs the same callback.
      switch(this.variant) {
      case 0:
         this.callback.invoke();
         break;
      case 1:
         this.callback.invoke();
         break;
      case 2:
         this.callback.invoke();
         break;
      case 3:
         this.callback.invoke();
         break;
      case 4:
         this.callback.invoke();
         break;
      case 5:
         this.callback.invoke();
         break;
      case 6:
         this.callback.invoke();
         break;
      default:
         this.callback.invoke();
      }

   }
}
