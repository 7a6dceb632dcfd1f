/*
 * A provider that hands out the shared DefaultProviderConfig and DefaultProviderRepository
 * instances; DEFAULT is created once, when the class loads.
 */
package unnamed;

public final class DefaultProvider implements ConfigProvider {
    public static final DefaultProvider DEFAULT;

    static {
        DEFAULT = new DefaultProvider();
    }

    @Override
    public final ProviderConfig getConfig() {
        return DefaultProviderConfig.INSTANCE;
    }

    @Override
    public final ProviderRepository getRepository() {
        return DefaultProviderRepository.INSTANCE;
    }
}
