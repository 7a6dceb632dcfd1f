/*
 * FontFamily value that wraps one AccessibilityInfoHolder and compares by that holder.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamily {
   public final AccessibilityInfoHolder typeface;

   public LoadedFontFamily(AccessibilityInfoHolder typeface) {
      this.typeface = typeface;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoadedFontFamily)) {
         return false;
      }
      AccessibilityInfoHolder otherTypeface = ((LoadedFontFamily) other).typeface;
      // Compares by reference, not equals(), and hashCode agrees because one instance yields one
      // hash. A null typeface would make hashCode throw.
      return this.typeface == otherTypeface;
   }

   @Override
   public final int hashCode() {
      return this.typeface.hashCode();
   }

   @Override
   public final String toString() {
      return "LoadedFontFamily(typeface=" + this.typeface + ')';
   }
}
