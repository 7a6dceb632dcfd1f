/*
 * Immutable rectangle whose four corner radii are each packed into a long. equals compares the
 * edges with Float.compare and the radii with CornerRadius.isEqual, and hashCode folds every
 * field, so both must change together. toString picks the shortest description. It prints one
 * radius when all corners match and x equals y, and an x/y pair when the corners match but x
 * differs from y. Otherwise it describes each corner.
 */
package unnamed;

public final class RoundRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   // corner radii pack x in the high and y in the low 32 bits
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   static {
      RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }

   public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   /**
    * Nothing is normalized, so height is negative when bottom is above top; for example, top 10
    * and bottom 4 give -6.
    */
   public final float getHeight() {
      return this.bottom - this.top;
   }

   /**
    * Same for width: right less than left gives a negative result.
    */
   public final float getWidth() {
      return this.right - this.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RoundRect) {
            RoundRect rect = (RoundRect)other;
            // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which ==
            // would not.
            if (Float.compare(this.left, rect.left) == 0
               && Float.compare(this.top, rect.top) == 0
               && Float.compare(this.right, rect.right) == 0
               && Float.compare(this.bottom, rect.bottom) == 0
               && CornerRadius.isEqual(this.topLeftRadius, rect.topLeftRadius)
               && CornerRadius.isEqual(this.topRightRadius, rect.topRightRadius)
               && CornerRadius.isEqual(this.bottomRightRadius, rect.bottomRightRadius)
               && CornerRadius.isEqual(this.bottomLeftRadius, rect.bottomLeftRadius)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.left);
      // Starts from the hash of left, folds in top, right, bottom and then three radii with 31 as
      // the factor, and adds the bottom-left radius hash last. A field added to equals must be
      // added here too.
      return Long.hashCode(this.bottomLeftRadius) + Hashing.hashLong(Hashing.hashLong(Hashing.hashLong(Appender.hashFloat(this.bottom, Appender.hashFloat(this.right, Appender.hashFloat(this.top, hash * 31, 31), 31), 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
   }

   @Override
   public final String toString() {
      String leftText = FormatUtils.format(this.left);
      String topText = FormatUtils.format(this.top);
      String rightText = FormatUtils.format(this.right);
      String bottomText = FormatUtils.format(this.bottom);
      // The rect text is the four edges, formatted and joined with ", ".
      String rect = Hashing.appendAndBuild(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
      long topLeft = this.topLeftRadius;
      long topRight = this.topRightRadius;
      boolean sameTop = CornerRadius.isEqual(topLeft, topRight);
      long bottomRight = this.bottomRightRadius;
      long bottomLeft = this.bottomLeftRadius;
      // The corners are checked as a chain: top-left with top-right, top-right with bottom-right,
      // bottom-right with bottom-left.
      if (sameTop && CornerRadius.isEqual(topRight, bottomRight) && CornerRadius.isEqual(bottomRight, bottomLeft)) {
         // The high 32 bits hold the float bits of x and the low 32 bits those of y, so one packed
         // long unpacks into two floats.
         int xBits = (int)(topLeft >> 32);
         float radiusX = Float.intBitsToFloat(xBits);
         int yBits = (int)(topLeft & 4294967295L);
         // When x equals y, a single radius is printed instead of a pair.
         if (radiusX == Float.intBitsToFloat(yBits)) {
            return Appender.concat("RoundRect(rect=", rect, ", radius=", FormatUtils.format(Float.intBitsToFloat(xBits)), ")");
         }

         // The shared radius has different x and y, so both are printed.
         String xText = FormatUtils.format(Float.intBitsToFloat(xBits));
         String yText = FormatUtils.format(Float.intBitsToFloat(yBits));
         return Hashing.appendAndBuild(Hashing.newBuilder("RoundRect(rect=", rect, "", xText, ""), yText, ")");
      }

      // The corners differ, so each one is described on its own.
      String topLeftText = CornerRadius.describe(topLeft);
      String topRightText = CornerRadius.describe(topRight);
      String bottomRightText = CornerRadius.describe(bottomRight);
      String bottomLeftText = CornerRadius.describe(bottomLeft);
      StringBuilder builder = Hashing.newBuilder("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
      Appender.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
      return Hashing.appendAndBuild(builder, bottomLeftText, ")");
   }
}
