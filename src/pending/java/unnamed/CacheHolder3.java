/*
 * Finds an OpinionScore by name in the NameRegistry held by cache; a null name returns null
 * without a lookup.
 */
package unnamed;

public final class CacheHolder3 {
   public static final CacheHolder3 INSTANCE = new CacheHolder3();
   public static final q36 cache = new q36(new IntArgFactory(4));

   public static OpinionScore get(String name) {
      return name != null ? (OpinionScore)((NameRegistry)cache.getValue()).find(name) : null;
   }
}
