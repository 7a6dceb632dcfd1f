/*
 * Holds one eagerly created instance and a shared Lazy built from IndexedSupplier index 4, both
 * set once at class load.
 */
package unnamed;


public final class EmptyLocals {
    public static final EmptyLocals instance;
    public static final Lazy defaultCache;
    static {
        instance = new EmptyLocals();
        IndexedSupplier supplier = new IndexedSupplier(4);
        defaultCache = new Lazy(supplier);
    }
}
