package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource;

/** The SDK's components of one application, made on first use. One per application. */
public final class ComponentRegistry {
    private static volatile ComponentRegistry instance;

    public final Context context;
    private final LazyValue2 sdkProvider;
    public final LazyValue2 crashlyticsSettings;
    private final LazyValue2 kpiUsageRepository;
    private final LazyValue2 taskScheduler;
    public final LazyValue2 permissionLazy;
    /** The temporal-id store (ConfigSyncController's cleanup). */
    public final LazyValue2 sessionStore;

    private ComponentRegistry(Context context) {
        this.context = context;
        this.sdkProvider = new LazyValue2(() -> new SdkProvider(context));
        this.crashlyticsSettings = new LazyValue2(() -> new CrashlyticsSettings(FirebaseCrashlytics.getInstance(),
                FirebaseApp.getInstance().getOptions().equals(BuildVariantProvider.current().buildFirebaseOptions(context))));
        this.kpiUsageRepository = new LazyValue2(() -> new KpiUsageRepository(new OrmLiteKpiUsageDataSource(context)));
        this.taskScheduler = new LazyValue2(() -> {
            AnalyticsTracker tracker = new AnalyticsTracker(context, new SimInfoSource(0), null);
            // The tracker logs events once its session parameters are set; the start's setter
            // (SdkCollectorLambda 5, 6) is created by nothing built: none are set here; the sampling job sets 34.
            tracker.setSessionParams(new ConsentCallback(7));
            return tracker;
        });
        this.permissionLazy = new LazyValue2(() -> new PackageProvider(context));
        this.sessionStore = new LazyValue2(() -> new SqlTemporalIdDataSource(context));
    }

    /** forContext, in the SDK's start-up callers' name. */
    public static ComponentRegistry get(Context context) {
        return forContext(context);
    }

    /** forContext, in the sync's callers' name. */
    public static ComponentRegistry from(Context context) {
        return forContext(context);
    }

    public static ComponentRegistry forContext(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (ComponentRegistry.class) {
            if (instance == null || instance.context != application) {
                instance = new ComponentRegistry(application);
            }
            return instance;
        }
    }

    /** The holder of the application context (the device information's callers' name). */
    public ComponentRegistry contextProvider() {
        return this;
    }

    /** The SDK's information provider (the host service's callers' name). */
    public SdkProvider getImageLoader() {
        return (SdkProvider) sdkProvider.getValue();
    }

    /** The store of the SDK's own usage per KPI (kpi_usage). */
    public KpiUsageRepository getKpiUsageRepository() {
        return (KpiUsageRepository) kpiUsageRepository.getValue();
    }

    /** The SDK's analytics tracker (the first commit's TaskScheduler, EventRepository, AnalyticsRepository). */
    public AnalyticsTracker getTaskScheduler() {
        return (AnalyticsTracker) taskScheduler.getValue();
    }

    /** Whether the SDK reports the host app's permissions (the start-up provider's). */
    public PermissionSettings getPermissionSettings() {
        return new PermissionSettings(context);
    }

    /** How the SDK's KPI database may be changed: the first commit gives no setting that restricts it. */
    public SdkDatabaseConfig getDatabaseConfig() {
        return new SdkDatabaseConfig(false);
    }
}
