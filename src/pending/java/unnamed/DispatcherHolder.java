/*
 * Holds one ProviderEntry, created at class initialisation from 0 and ProviderSupplier(18).
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final ProviderEntry dispatcher;

    static {
        ProviderSupplier supplier = new ProviderSupplier(18);
        dispatcher = new ProviderEntry(0, supplier);
    }
}
