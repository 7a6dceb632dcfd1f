/*
 * Keeps one shared empty instance, built from EmptyMaps.EMPTY with count 0. Both accessors return
 * the same inherited map field.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapHolder extends BaseMapHolder {
   public static final EmptyMapHolder EMPTY = new EmptyMapHolder(EmptyMaps.EMPTY, 0);

   @Override
   public final Map mapView() {
      return this.map;
   }

   @Override
   public final MapStorage storage() {
      return this.map;
   }

   public EmptyMapHolder(MapStorage storage, int count) {
      super(storage, count);
   }
}
