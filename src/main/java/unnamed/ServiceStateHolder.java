package unnamed;

import android.content.Context;

/**
 * The host service's dependencies (the first commit's ServiceDependencies): the service's state (a
 * ForegroundState, published by BackgroundSupport.setupReporter) for the listeners of the service.
 * While the service listens (from its onCreate to its onDestroy) it holds the SDK's KPI sources open,
 * so that their snapshots follow the device.
 */
public final class ServiceStateHolder extends AbstractListener {
    private final Context context;
    private final Consumer3 kpiListener = value -> {
    };

    public ServiceStateHolder(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        ComponentRegistry.get(context).getBatteryMonitor().addListener(kpiListener);
    }

    @Override
    public void stop() {
        ComponentRegistry.get(context).getBatteryMonitor().removeListener(kpiListener);
    }
}
