/*
 * Creates, once at class load, a shared x56 built around ConfigFactory(7).
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static final x56 lazyConfig;

    static {
        ConfigFactory data = new ConfigFactory(7);
        lazyConfig = new x56(data);
    }
}
