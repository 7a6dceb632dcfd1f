/*
 * Two-argument callback that evaluates LayoutMath for a Layout2 and a Float, with caseIndex
 * picking the boolean flag passed along. Index 0 passes false and any other index passes true, and
 * the float result is returned boxed.
 */
package unnamed;

public final class ChartValueFunction implements Callback2 {
   public final int caseIndex;
   public final LineSpec[] lines;

   public ChartValueFunction(final LineSpec[] lines, final int caseIndex) {
      this.caseIndex = caseIndex;
      this.lines = lines;
   }

   @Override
   public final Object invoke(final Object param1, final Object param2) {
      final int caseIndex = this.caseIndex;
      final LineSpec[] lines = this.lines;
      final Layout2 layout = (Layout2) param1;
      // Unboxing throws a NullPointerException if the second argument is null.
      final float value = (Float) param2;
      final float result;
      switch (caseIndex) {
         case 0:
            result = LayoutMath.evaluate(layout, false, lines, value);
            break;
         default:
            result = LayoutMath.evaluate(layout, true, lines, value);
      }

      return result;
   }
}
