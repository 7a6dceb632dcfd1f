/*
 * Gives values for a shared element size transition, with the kind of value chosen by mode. Mode 0
 * maps an enter/exit phase to a packed offset. Mode 1 maps a state segment to the animation spec
 * used for size changes. Any other mode maps a segment to the offset spring.
 */
package unnamed;

public final class TransitionDataLambda extends LambdaBase implements ChangeCallback {
   public final int mode;
   public final SharedElementSizeNode transition;

   public TransitionDataLambda(SharedElementSizeNode transition, int mode) {
      super(1);
      this.mode = mode;
      this.transition = transition;
   }

   /**
    * Always selects mode 0; the long argument is not stored.
    */
   public TransitionDataLambda(SharedElementSizeNode transition, long unused) {
      super(1);
      this.mode = 0;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object object) {
      int mode = this.mode;
      Object result = null;
      EnterExitPhase visible = EnterExitPhase.Visible;
      EnterExitPhase preEnter = EnterExitPhase.PreEnter;
      EnterExitPhase postExit = EnterExitPhase.PostExit;
      SharedElementSizeNode transition = this.transition;
      switch (mode) {
         case 0:
            {
               EnterExitPhase phase = (EnterExitPhase) object;
               long offset;
               // Only PostExit reads the stored offset; PreEnter and Visible give a zero offset.
               if (phase == postExit) {
                  TransitionData exitData = transition.exitTransition.data;
                  offset = transition.offsetHolder.offset;
               } else {
                  TransitionData enterData = transition.enterTransition.data;
                  TransitionData exitData = transition.exitTransition.data;
                  int ordinal = phase.ordinal();
                  // An ordinal outside 0–2 reports through noWhenBranchMatched and returns null
                  // instead of a PackedOffset.
                  if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                     SdkAssertions.noWhenBranchMatched();
                     return result;
                  }
                  offset = 0L;
               }
               result = new PackedOffset(offset);
               return result;
            }
         case 1:
            {
               StateSegment segment = (StateSegment) object;
               // PreEnter→Visible uses the enter transition's size spec, Visible→PostExit uses the
               // exit transition's, and any other segment uses the default size spring.
               if (segment.matches(preEnter, visible)) {
                  SizeChange change = transition.enterTransition.data.changeSize;
                  if (change != null) {
                     result = change.animationSpec;
                  }
               } else if (segment.matches(visible, postExit)) {
                  SizeChange change = transition.exitTransition.data.changeSize;
                  if (change != null) {
                     result = change.animationSpec;
                  }
               } else {
                  result = AnimationSpecs.sizeSpring;
               }
               // A missing changeSize or a null spec falls back to the default size spring, so
               // this mode never returns null.
               return result == null ? AnimationSpecs.sizeSpring : result;
            }
         default:
            {
               StateSegment segment = (StateSegment) object;
               SpringConfig spec;
               // Every branch returns the same offset spring, so the result does not depend on the
               // segment.
               if (segment.matches(preEnter, visible)) {
                  TransitionData enterData = transition.enterTransition.data;
                  spec = AnimationSpecs.offsetSpring;
               } else if (segment.matches(visible, postExit)) {
                  TransitionData exitData = transition.exitTransition.data;
                  spec = AnimationSpecs.offsetSpring;
               } else {
                  spec = AnimationSpecs.offsetSpring;
               }
               return spec;
            }
      }
   }
}
