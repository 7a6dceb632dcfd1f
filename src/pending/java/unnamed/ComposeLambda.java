/*
 * A composable lambda with two variants selected by id. Variant 0 emits the optional content
 * inside a group, then always invokes the slot. Any other id wraps a variant-0 copy in a
 * remembered composable lambda and hands it to chartScaffold. Both variants skip their group when
 * the composer declines to compose.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda implements BinaryFunction {
   public final int variant;
   public final BinaryFunction content;
   public final ComposableEntry slot;

   public ComposeLambda(BinaryFunction content, ComposableEntry slot, int id) {
      this.variant = id;
      this.content = content;
      this.slot = slot;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      int id = this.variant;
      UnitValue result = UnitValue.INSTANCE;
      // Compose passes the change flags as the second argument, boxed as a Number.
      int flags = ((Number)changed).intValue();

      ComposableEntry slot = this.slot;
      BinaryFunction content = this.content;
      switch(id) {
         case 0:
            UiComposer composer = (UiComposer)arg;
            Integer zero = 0;
            // Work proceeds only when shouldCompose accepts the low flag bit and the result of
            // checking whether the two low bits differ from 2; otherwise the group is skipped.
            if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
               // Null and non-null content use different group keys, so the two branches, which
               // emit different children, get distinct group structures.
               if (content == null) {
                  composer.beginGroup(-1102039173);
               } else {
                  composer.beginGroup(795734342);
                  content.invoke(composer, zero);
               }

               composer.endGroup(false);
               slot.invoke(composer, zero);
            } else {
               composer.skipGroup();
            }
            break;
         default:
            UiComposer outerComposer = (UiComposer)arg;
            if (!outerComposer.shouldCompose(flags & 1, (flags & 3) != 2)) {
               outerComposer.skipGroup();
            } else {
               ChartLayoutSpec layoutSpec = ChartLayouts.chartLayouts;
               // The inner lambda is variant 0 with the same content and slot, so the scaffold
               // ends up running the case-0 branch.
               ChartLayouts.chartScaffold(ComposableLambdaKt.rememberComposableLambda(-459506658, true, new ComposeLambda(content, slot, 0), outerComposer, 54), outerComposer, 438);
            }
      }
      return result;
   }
}
