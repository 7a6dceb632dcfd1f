/*
 * Single-method contract returning a ProvidedValue for a given ProviderKey.
 */
package unnamed;

public interface Provider3 {
   ProvidedValue provide(ProviderKey key);
}
