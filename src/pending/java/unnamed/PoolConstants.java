/*
 * Holds one shared IndexedAction, built with index 14 when the class initialises.
 */
package unnamed;

public final class PoolConstants {
    public static final IndexedAction pool;

    static {
        pool = new IndexedAction(14);
    }
}
