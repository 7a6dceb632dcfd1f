/*
 * Copies another BaseMap's LinkedHashMap entries into its own a, keeping insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParameterMap extends BaseMap {
   public OrderedParameterMap(BaseMap initial) {
      initial.getClass();
      LinkedHashMap entries = initial.a;
      this.a.putAll(entries);
   }

   /**
    * The mask argument is unused, and this always copies Defaults7.b.
    */
   public OrderedParameterMap(int mask) {
      this(Defaults7.b);
   }
}
