/*
 * Measure policy that lets a caller-supplied block measure children inside the scopes held by a
 * CompositionSlots object, then wraps the result together with a count taken from that object.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends NamedMeasurePolicy {
   public final CompositionSlots state;
   public final PairFunction measureBlock;

   public MeasurePolicyWrapper(CompositionSlots state, PairFunction measureBlock, String name) {
      this.state = state;
      this.measureBlock = measureBlock;
      super(name);
   }

   @Override
   public final MeasureOutcome measure(MeasureContext context, List measurables, long constraints) {
      CompositionSlots state = this.state;
      ScopeSettings scope = state.scope;
      // Layout direction, density and font scale are copied from the context before the block
      // runs, so it measures with the current values.
      scope.layoutDirection = context.getLayoutDirection();
      scope.density = context.getDensity();
      scope.fontScale = context.getFontScale();
      MeasureOutcome result;
      // The approach scope is used only outside lookahead and only when the root has a lookahead
      // root; every other pass uses the regular scope.
      if(!context.isLookingAhead() && state.root.lookaheadRoot != null) {
         // The counter is reset before the block runs so that the value read afterwards reflects
         // this pass alone.
         state.approachCount = 0;
         result = (MeasureOutcome)this.measureBlock.invoke(state.approachScope, new ConstraintsValue(constraints));
         int approachCount = state.approachCount;
         return new WrappedMeasureResult(result, state, approachCount, result, 0);
      } else {
         state.measureCount = 0;
         result = (MeasureOutcome)this.measureBlock.invoke(scope, new ConstraintsValue(constraints));
         int measureCount = state.measureCount;
         return new WrappedMeasureResult(result, state, measureCount, result, 1);
      }
   }
}
