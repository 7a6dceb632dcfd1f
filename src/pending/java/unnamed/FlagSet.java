/*
 * Exposes three settings read from one JSON object, each held in a LazyValue2 built on a
 * FlagSource that takes the object and a numeric selector (26, 27 or 28). The two boolean getters
 * and the count getter unwrap these values. Matching and timestamp application are handed to
 * FlagMatcher and FlagTimestamps, which receive this instance.
 */
package unnamed;

import com.google.gson.JsonObject;

public final class FlagSet implements FeatureFlags {
   public final LazyValue2 mergedFlag;
   public final LazyValue2 countValue;
   public final LazyValue2 unmergedFlag;

   public FlagSet(JsonObject obj) {
      FlagSource mergedSource = new FlagSource(obj, 26);
      this.mergedFlag = new LazyValue2(mergedSource);
      FlagSource countSource = new FlagSource(obj, 27);
      this.countValue = new LazyValue2(countSource);
      FlagSource unmergedSource = new FlagSource(obj, 28);
      this.unmergedFlag = new LazyValue2(unmergedSource);
   }

   @Override
   public final boolean isMergedEnabled() {
      // Unboxing throws NullPointerException if the wrapped value is null, and ClassCastException
      // if it is not a Boolean.
      return (Boolean)this.mergedFlag.getValue();
   }

   @Override
   public final boolean isUnmergedEnabled() {
      return (Boolean)this.unmergedFlag.getValue();
   }

   @Override
   public final boolean matches(StateHolder state) {
      return FlagMatcher.matches(this, state);
   }

   @Override
   public final int getCount() {
      // Casting through Number accepts any numeric type, and intValue narrows values that lie
      // outside the int range.
      return ((Number)this.countValue.getValue()).intValue();
   }

   @Override
   public final TimestampValue applyTo(TimestampValue position) {
      return FlagTimestamps.applyTo(this, position);
   }
}
