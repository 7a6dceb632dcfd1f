/*
 * One-argument callback tied to a KpiTracker, whose mode is fixed by constructor argument order:
 * (callback, tracker) selects case 0 and (tracker, callback) selects case 1. Case 0 ignores its
 * argument and snapshots the tracker's current value and stored data. It lets callback turn that
 * snapshot into a TrackerResult and applies the result. Case 1 clears the tracker's pending flag,
 * then forwards its Boolean argument.
 */
package unnamed;

public final class StateActionHandler implements Callback1 {
   public final int caseIndex;
   public final KpiTracker kpiTracker;
   public final Callback1 callback;

   public StateActionHandler(final Callback1 callback, final KpiTracker kpiTracker) {
      this.caseIndex = 0;
      this.callback = callback;
      this.kpiTracker = kpiTracker;
   }

   @Override
   public final Object invoke(final Object param1) {
      final UnitValue unit = UnitValue.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            this.kpiTracker.applyResult((TrackerResult) this.callback.invoke(new TrackerSnapshot(this.kpiTracker.currentValue(), this.kpiTracker.store.load(false))));
            return unit;
         }
         default: {
            final Boolean value = (Boolean) param1;
            this.kpiTracker.pending = false;
            this.callback.invoke(value);
            return unit;
         }
      }
   }

   public StateActionHandler(final KpiTracker kpiTracker, final Callback1 callback) {
      this.caseIndex = 1;
      this.kpiTracker = kpiTracker;
      this.callback = callback;
   }
}
