/*
 * Serializable, mutable holder for one double, printed through String.valueOf.
 */
package unnamed;

import java.io.Serializable;

public final class DoubleBox implements Serializable {
   public double value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
