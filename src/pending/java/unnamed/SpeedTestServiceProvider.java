/*
 * Factory whose kind chooses what to build from the module. Kind 0 builds a SpeedTestApi client
 * with three extensions and a fixed base URL. Kind 1 builds a service from serviceSource. Any
 * other kind returns the repository from repositorySource.
 */
package unnamed;

public final class SpeedTestServiceProvider implements q82 {
    public final int kind;
    public final SpeedTestModule source;

    public SpeedTestServiceProvider(SpeedTestModule module, int i) {

        this.kind = i;
        this.source = module;
    }

    @Override // unnamed.q82
    public final Object invoke() {
        int ordinal = this.kind;
        SpeedTestModule module = this.source;
        switch (ordinal) {
            case 0:
                // Client settings are read from lazyClient when invoked, not when the provider is
                // constructed.
                Object value = module.lazyClient.getValue();
                ClientSettings settings = (ClientSettings) value;
                ApiBuilder builder = new ApiBuilder(settings);
                builder.addExtension(module.firstExtension);
                builder.addExtension(module.secondExtension);
                builder.addExtension(module.thirdExtension);
                builder.serviceType = SpeedTestApi.class;
                return (SpeedTestApi) new ApiFactory(21, builder).create("https://api-speedtest.service.example");
            case 1:
                return ServiceFactory.create(module.serviceSource);
            default:
                return RepositoryProvider.of(module.repositorySource).get();
        }
    }
}
