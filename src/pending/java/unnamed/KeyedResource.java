/*
 * Pairs a key string with its ConfigSource and a mutable ResourceHandle that starts null, and
 * DEFAULT keeps the Logger2.getInstance() value taken at class initialization.
 */
package unnamed;

public final class KeyedResource {
    public static final Logger2 DEFAULT = Logger2.getInstance();
    public ResourceHandle handle;
    public final String key;
    public final ConfigSource source;

    public KeyedResource(ConfigSource mainController, String key) {
        this.key = key;
        this.source = mainController;
    }
}
