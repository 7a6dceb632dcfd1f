package unnamed;

import android.content.Context;

/** The SDK's service-side dependencies of one application, made on first use. */
public final class DependencyRegistry {
    private static volatile DependencyRegistry instance;

    public final Context context;
    public final LazyValue2 servicesLazy;

    private DependencyRegistry(Context context) {
        this.context = context;
        this.servicesLazy = new LazyValue2(ServiceStateHolder::new);
    }

    public static DependencyRegistry get(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (DependencyRegistry.class) {
            if (instance == null || instance.context != application) {
                instance = new DependencyRegistry(application);
            }
            return instance;
        }
    }
}
