/*
 * Holds one static CacheWrapper, created at class load around BoundedCache(20).
 */
package unnamed;

public abstract class SharedCacheHolder {
   public static final CacheWrapper cache;

   static {
      BoundedCache boundedCache = new BoundedCache(20);
      cache = new CacheWrapper(0, boundedCache);
   }
}
