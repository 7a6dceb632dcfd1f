package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;

/**
 * The SDK's components of one application, made on first use: the store of the SDK's own usage per
 * KPI (kpi_usage) and the scheduler of its analytics events. One per application.
 */
public final class ComponentRegistry {
    private static volatile ComponentRegistry instance;

    public final Context context;
    private final LazyValue2 kpiUsageRepository;
    private final LazyValue2 taskScheduler;

    private ComponentRegistry(Context context) {
        this.context = context;
        this.kpiUsageRepository = new LazyValue2(() -> new KpiUsageRepository(new OrmLiteKpiUsageDataSource(context)));
        this.taskScheduler = new LazyValue2(() -> new AnalyticsScheduler(context));
    }

    /** The registry of the context's application (a new one when the application is another). */
    public static ComponentRegistry from(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ComponentRegistry registry = instance;
        if (registry != null && registry.context == application) {
            return registry;
        }
        synchronized (ComponentRegistry.class) {
            if (instance == null || instance.context != application) {
                instance = new ComponentRegistry(application);
            }
            return instance;
        }
    }

    public static ComponentRegistry get(Context context) {
        return from(context);
    }

    public KpiUsageRepository getKpiUsageRepository() {
        return (KpiUsageRepository) kpiUsageRepository.getValue();
    }

    public TaskScheduler getTaskScheduler() {
        return (TaskScheduler) taskScheduler.getValue();
    }
}
