/*
 * Zero-argument action whose invoke returns Boolean.TRUE on every call; INSTANCE is a shared copy
 * built with arity 0.
 */
package unnamed;

public final class DefaultTrueProvider extends ArityLambda implements Action0 {
   public static final DefaultTrueProvider INSTANCE = new DefaultTrueProvider(0);

   public DefaultTrueProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }
}
