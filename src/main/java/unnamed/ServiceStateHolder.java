package unnamed;

/**
 * The host service's state (a ForegroundState, published by BackgroundSupport.setupReporter) for the
 * listeners of the service. It has no system listeners of its own.
 */
public final class ServiceStateHolder extends AbstractListener {
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
