/*
 * Holds one shared x56, built once at class load from ValueFactory(12).
 */
package unnamed;

public final class SharedDispatchers {
    public static final SharedDispatchers INSTANCE = new SharedDispatchers();
    public static final x56 dispatcher;

    static {
        ValueFactory factory = new ValueFactory(12);
        dispatcher = new x56(factory);
    }
}
