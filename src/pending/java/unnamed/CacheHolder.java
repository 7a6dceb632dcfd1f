/*
 * Creates one shared kj1 at class load from ProviderFactory(20).
 */
package unnamed;

public abstract class CacheHolder {
   public static final kj1 CACHE;

   static {
      ProviderFactory lruValue = new ProviderFactory(20);
      CACHE = new kj1(0, lruValue);
   }
}
