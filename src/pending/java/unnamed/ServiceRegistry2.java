/*
 * Looks up ResultModel entries by name in a LookupCache held behind a static LazyValue2 built from
 * LazyFactories(7).
 */
package unnamed;

public final class ServiceRegistry2
{
  public static final ServiceRegistry2 instance = new ServiceRegistry2();
  public static final LazyValue2 lazyRegistry;
  
  public static ResultModel lookup(String serviceName)
  {
    // A null name returns null without reading the lazy cache.
    if (serviceName == null) {
      return null;
    }
    return (ResultModel)((LookupCache)lazyRegistry.getValue()).get(serviceName);
  }
  
  static {
    LazyFactories provider = new LazyFactories(7);
    lazyRegistry = new LazyValue2(provider);
  }
}
