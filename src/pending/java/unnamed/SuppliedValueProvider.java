/*
 * Singleton whose get returns the SuppliedValue created once and held in its ConstantSupplier
 * field.
 */
package unnamed;

public final class SuppliedValueProvider implements TypedSupplier {
   public static final SuppliedValueProvider INSTANCE = new SuppliedValueProvider();
   public final ConstantSupplier provider = new ConstantSupplier(new SuppliedValue());

   @Override
   public final Object get() {
      return (SuppliedValue)this.provider.value;
   }
}
