/*
 * Holds a singleton INSTANCE and a static LazyValue wrapping a ClientInitializer.
 */
package unnamed;

public final class ClientProvider {

   public static final ClientProvider INSTANCE = new ClientProvider();
   public static final LazyValue client = new LazyValue(new ClientInitializer(0));

}
