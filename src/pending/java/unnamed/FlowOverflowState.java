/*
 * Stateless overflow setting whose equality, hash and text are fixed: every instance equals every
 * other, and toString reports Clip with both minimums at 0. measureOverflow sizes up to two
 * optional items against the same constraints.
 */
package unnamed;

public final class FlowOverflowState {
   public final void measureOverflow(MeasurableItem first, MeasurableItem second, long constraints) {
      // Constraints are oriented once for the horizontal axis and shared by both items.
      long oriented = AppUtils.mirrorIfHorizontal(constraints, LayoutAxis.Horizontal);
      if(first != null) {
         // Each item takes its main-axis size within the maximum, then its cross-axis size for
         // that main size, and both are packed into one IntPair.
         int mainSize = first.mainAxisSize(ConstraintUtils.mainAxisMax(oriented));
         new IntPair(IntPair.pack(mainSize, first.crossAxisSize(mainSize)));
      }

      if(second != null) {
         int mainSize = second.mainAxisSize(ConstraintUtils.mainAxisMax(oriented));
         new IntPair(IntPair.pack(mainSize, second.crossAxisSize(mainSize)));
      }

   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlowOverflowState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0) + HashUtils.mixInt(0, OverflowType.Clip.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlowLayoutOverflowState(type=");
      builder.append(OverflowType.Clip);
      builder.append(", minLinesToShowCollapse=");
      builder.append(0);
      builder.append(", minCrossAxisSizeToShowCollapse=");
      builder.append(0);
      builder.append(")");
      return builder.toString();
   }
}
