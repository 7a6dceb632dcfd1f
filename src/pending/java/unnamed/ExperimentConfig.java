/*
 * Value object whose equality and hash depend only on its values map, which each instance fills
 * with a copy of DefaultValues.ENTRIES.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ExperimentConfig {
   public static final ExperimentConfig DEFAULT = new ExperimentConfig();
   /**
    * The map's contents can still change, and hashCode follows them.
    */
   public final LinkedHashMap values = new LinkedHashMap(DefaultValues.ENTRIES);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ExperimentConfig) {
            LinkedHashMap otherValues = ((ExperimentConfig)other).values;
            if (this.values.equals(otherValues)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }
}
