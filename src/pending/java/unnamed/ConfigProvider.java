/*
 * Supplies the SDK configuration and its repository, with shared defaults from LazyHolder.
 */
package unnamed;

public interface ConfigProvider {
    LazyHolder DEFAULTS = LazyHolder.INSTANCE;
    SdkConfig getConfig();
    ConfigRepository getRepository();
}
