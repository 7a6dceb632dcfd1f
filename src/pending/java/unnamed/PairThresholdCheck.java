/*
 * Boolean action over a CounterPair whose test depends on mode: mode 0 checks that current is
 * below threshold, and any other mode checks that current is positive.
 */
package unnamed;

public final class PairThresholdCheck implements Action {
   public final int mode;
   public final CounterPair source;

   public PairThresholdCheck(CounterPair source, int mode) {
      super();
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      boolean result = false;
      CounterPair source = this.source;
      switch(mode) {
      case 0:
         // For example, current 3 with threshold 5 gives true, while current 5 gives false.
         return source.current.getValue() < source.threshold.getValue() ? true : result;
      default:
         return source.current.getValue() > 0 ? true : result;
      }
   }
}
