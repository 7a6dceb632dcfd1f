/*
 * Small coroutine block that takes a target object and returns an updated result built from one
 * stored long value. The variant picks both the kind of target and the slot that receives the
 * value. Variants 0 to 4 return a copy of a ServiceState and variants 5 to 8 return a copy of a
 * ServiceStats. Any other variant writes the value through a ScopeHolder's handler. For each call,
 * invoke first runs create to get a fresh instance bound to the completion and target, then runs
 * invokeSuspend on that instance.
 */
package unnamed;

import kotlin.ResultKt;

public final class StateUpdateCoroutine extends SuspendBlock implements PairFunction {
   /**
    * Set by create on the new instance, not through the constructor, and read later by
    * invokeSuspend.
    */
   public Object target;
   public final int variant;
   /**
    * The value placed in the field chosen by the variant; it is the same for every copy made from
    * this instance.
    */
   public final long value;

   public StateUpdateCoroutine(long value, ContinuationHandle completion, int variant) {
      this.variant = variant;
      this.value = value;
      super(2, completion);
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object target) {
      // Each copy keeps this instance's value and variant, except that any variant above 8 or
      // below 0 becomes variant 9; for example, variant 12 produces a variant 9 copy.
      switch(this.variant) {
      case 0: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 0);
         coroutine.target = target;
         return coroutine;
      }
      case 1: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 1);
         coroutine.target = target;
         return coroutine;
      }
      case 2: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 2);
         coroutine.target = target;
         return coroutine;
      }
      case 3: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 3);
         coroutine.target = target;
         return coroutine;
      }
      case 4: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 4);
         coroutine.target = target;
         return coroutine;
      }
      case 5: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 5);
         coroutine.target = target;
         return coroutine;
      }
      case 6: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 6);
         coroutine.target = target;
         return coroutine;
      }
      case 7: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 7);
         coroutine.target = target;
         return coroutine;
      }
      case 8: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 8);
         coroutine.target = target;
         return coroutine;
      }
      default: {
         StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.value, completion, 9);
         coroutine.target = target;
         return coroutine;
      }
      }
   }

   @Override
   public final Object invoke(Object target, Object completion) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      // The target's runtime type must match the variant, ServiceState for 0 to 4, ServiceStats
      // for 5 to 8 and ScopeHolder otherwise, or the cast throws ClassCastException.
      switch(variant) {
      case 0:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceState)target)).invokeSuspend(unit);
      case 1:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceState)target)).invokeSuspend(unit);
      case 2:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceState)target)).invokeSuspend(unit);
      case 3:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceState)target)).invokeSuspend(unit);
      case 4:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceState)target)).invokeSuspend(unit);
      case 5:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceStats)target)).invokeSuspend(unit);
      case 6:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceStats)target)).invokeSuspend(unit);
      case 7:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceStats)target)).invokeSuspend(unit);
      case 8:
         return ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ServiceStats)target)).invokeSuspend(unit);
      default:
         ((StateUpdateCoroutine)this.create((ContinuationHandle)completion, (ScopeHolder)target)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0: {
         ServiceState state = (ServiceState)this.target;
         // Every branch rethrows first if the incoming result is a Kotlin failure; invoke passes
         // unit, so on that path the check does nothing.
         ResultKt.throwOnFailure(result);
         // Returns a copy of the target state with this.value passed in the eleventh argument; the
         // other arguments and the trailing int are passed to copy$default exactly as written.
         return ServiceState.copy$default(state, false, false, false, false, false, null, false, false, false, false, this.value, 0L, false, 0L, 0, 0L, false, 0L, 2093055);
      }
      case 1: {
         ServiceState state = (ServiceState)this.target;
         ResultKt.throwOnFailure(result);
         // Same as variant 0, but the value goes in the sixteenth argument.
         return ServiceState.copy$default(state, false, false, false, false, false, null, false, false, false, false, 0L, 0L, false, 0L, 0, this.value, false, 0L, 1966079);
      }
      case 2: {
         ServiceState state = (ServiceState)this.target;
         ResultKt.throwOnFailure(result);
         // The value goes in the twelfth argument.
         return ServiceState.copy$default(state, false, false, false, false, false, null, false, false, false, false, 0L, this.value, false, 0L, 0, 0L, false, 0L, 2088959);
      }
      case 3: {
         ServiceState state = (ServiceState)this.target;
         ResultKt.throwOnFailure(result);
         // The value goes in the fourteenth argument.
         return ServiceState.copy$default(state, false, false, false, false, false, null, false, false, false, false, 0L, 0L, false, this.value, 0, 0L, false, 0L, 2064383);
      }
      case 4: {
         ServiceState state = (ServiceState)this.target;
         ResultKt.throwOnFailure(result);
         // The value goes in the eighteenth argument.
         return ServiceState.copy$default(state, false, false, false, false, false, null, false, false, false, false, 0L, 0L, false, 0L, 0, 0L, false, this.value, 1572863);
      }
      case 5: {
         ServiceStats stats = (ServiceStats)this.target;
         ResultKt.throwOnFailure(result);
         // Variants 5 to 8 copy a ServiceStats and move the value through the four long slots:
         // fourth here, then third, second and first in variants 6, 7 and 8.
         return ServiceStats.copy$default(stats, 0L, 0L, 0L, this.value, 47);
      }
      case 6: {
         ServiceStats stats = (ServiceStats)this.target;
         ResultKt.throwOnFailure(result);
         return ServiceStats.copy$default(stats, 0L, 0L, this.value, 0L, 55);
      }
      case 7: {
         ServiceStats stats = (ServiceStats)this.target;
         ResultKt.throwOnFailure(result);
         return ServiceStats.copy$default(stats, 0L, this.value, 0L, 0L, 59);
      }
      case 8: {
         ServiceStats stats = (ServiceStats)this.target;
         ResultKt.throwOnFailure(result);
         return ServiceStats.copy$default(stats, this.value, 0L, 0L, 0L, 61);
      }
      default: {
         ResultKt.throwOnFailure(result);
         StatsHandler handler = ((ScopeHolder)this.target).handler;
         // The value is stored at the handler's current index.
         handler.store(handler.index, this.value, 1);
         return UnitValue.INSTANCE;
      }
      }
   }
}
