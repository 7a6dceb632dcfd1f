/*
 * Value class with no fields: any Attached equals any other, and hashCode and toString are built
 * only from constants (false, -1 and the default alignment), so all instances hash and print the
 * same.
 */
package unnamed;

public final class Attached {
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Attached) {
            Alignment alignment = Alignments.DEFAULT;
            if (alignment.equals(alignment) && alignment.equals(alignment)) {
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
      return Float.hashCode(-1.0F) + Appender.hashFloat(-1.0F, Boolean.hashCode(false) * 31, 31);
   }

   @Override
   public final String toString() {
      Alignment alignment = Alignments.DEFAULT;
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
   }
}
