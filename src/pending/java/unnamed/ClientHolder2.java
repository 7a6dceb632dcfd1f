/*
 * Exposes a singleton and a static lazy value, both built once at class load.
 */
package unnamed;

public final class ClientHolder2 {
    public static final ClientHolder2 INSTANCE = new ClientHolder2();
    public static final LazyValue2 sharedClient;

    static {
        ClientInitializer initializer = new ClientInitializer(12);
        sharedClient = new LazyValue2(initializer);
    }
}
