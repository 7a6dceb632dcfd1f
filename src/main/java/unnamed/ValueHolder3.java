/*
 * Mutable pair of an int count and a Lifecycle, with no behavior of its own.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ValueHolder3 {
   public int count;
   public Lifecycle payload;
}
