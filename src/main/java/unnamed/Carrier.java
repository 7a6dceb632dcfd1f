package unnamed;

import android.content.Context;

/** The SDK's settings holder of one application: load() gives its sync settings. */
public final class Carrier {
    private static volatile Carrier instance;

    public final Context context;
    private final LazyValue2 syncSettings;

    private Carrier(Context context) {
        this.context = context;
        this.syncSettings = new LazyValue2(() -> new SyncSettingsRepository(context));
    }

    public static Carrier from(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (Carrier.class) {
            if (instance == null || instance.context != application) {
                instance = new Carrier(application);
            }
            return instance;
        }
    }

    public SyncSettingsRepository load() {
        return (SyncSettingsRepository) syncSettings.getValue();
    }
}
