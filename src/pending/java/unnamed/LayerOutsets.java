/*
 * Outsets value whose four sides are fixed at zero, exposed as the single ZERO instance.
 */
package unnamed;

public final class LayerOutsets {
   public static final LayerOutsets ZERO;

   @Override
   public final boolean equals(Object other) {
      // Both sides of every check are the constant 0.0F, so the outcome turns only on whether
      // other is a LayerOutsets.
      return this == other
              || other instanceof LayerOutsets && DpOps.equalsExact(0.0F, 0.0F) && DpOps.equalsExact(0.0F, 0.0F) && DpOps.equalsExact(0.0F, 0.0F) && DpOps.equalsExact(0.0F, 0.0F);
   }

   @Override
   public final int hashCode() {
      // Combines four constant zero hashes, so every instance has the same hash.
      int hash = HashHelper.mixFloat(0.0F, HashHelper.mixFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      return Float.hashCode(0.0F) + hash;
   }

   @Override
   public final String toString() {
      String left = DpOps.debugString(0.0F);
      String top = DpOps.debugString(0.0F);
      String right = DpOps.debugString(0.0F);
      String bottom = DpOps.debugString(0.0F);
      return Hashing.finish(Hashing.startBuilder("LayerOutsets(left=", left, ", top=", top, ", right="), right, ", bottom=", bottom, ")");
   }

   static {
      LayerOutsets outsets = new LayerOutsets();
      // The non-negativity check runs once on the constants when the class loads, before ZERO is
      // published.
      if (DpOps.compareDp(0.0F, 0.0F) < 0 || DpOps.compareDp(0.0F, 0.0F) < 0 || DpOps.compareDp(0.0F, 0.0F) < 0 || DpOps.compareDp(0.0F, 0.0F) < 0) {
         ArgChecks.report("Layer outsets must be non-negative");
      }

      ZERO = outsets;
   }
}
