/*
 * Immutable ad size of width, height and a fluid-height flag, with annotations giving each field's
 * serialized name and value equality over all three fields.
 */
package unnamed;

public final class AdSizeBundle {
   @ok5("width")
   public final int width;
   @ok5("height")
   public final int height;
   @ok5("is_fluid_height")
   public final boolean isFluidHeight;

   public AdSizeBundle(int width, int height, boolean isFluidHeight) {
      this.width = width;
      this.height = height;
      this.isFluidHeight = isFluidHeight;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdSizeBundle)) {
         return false;
      } else {
         AdSizeBundle bundle = (AdSizeBundle)other;
         if (this.width != bundle.width) {
            return false;
         } else if (this.height != bundle.height) {
            return false;
         } else {
            return this.isFluidHeight == bundle.isFluidHeight;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash starts from width times 31, folds height in through HashUtils.combine, then adds 1
      // for a fluid height and 0 otherwise.
      int hash = Integer.hashCode(this.width) * 31;
      hash = HashUtils.combine(this.height, hash);
      byte fluid;
      if (this.isFluidHeight) {
         fluid = 1;
      } else {
         fluid = 0;
      }

      return hash + fluid;
   }

   @Override
   public String toString() {
      // The flag is printed under the key isFluid, e.g. AdSizeBundle(width=320, height=50,
      // isFluid=false).
      int width = this.width;
      int height = this.height;
      boolean isFluid = this.isFluidHeight;
      StringBuilder builder = new StringBuilder("AdSizeBundle(width=");
      builder.append(width);
      builder.append(", height=");
      builder.append(height);
      builder.append(", isFluid=");
      builder.append(isFluid);
      builder.append(")");
      return builder.toString();
   }
}
