/*
 * Holds an observable integer span around a position rounded down to a multiple of 30.
 */
package unnamed;

public final class RangeWindow implements ObservableValue {

   public final MutableValue liveData;
   public int position;


   /**
    * Example: position 75 rounds to 60, giving a span from 0 to 190, since the lower end is
    * clamped at 0.
    */
   public RangeWindow(int position) {
      int start = position / 30 * 30;
      IntSpan range = Ranges.between(Math.max(start - 100, 0), start + 130);
      EqualityPolicy policy = EqualityPolicy.DEFAULT;
      this.liveData = new MutableValue(range, policy);
      this.position = position;
   }

   @Override
   public final Object getValue() {
      return (IntSpan)this.liveData.getValue();
   }
}
