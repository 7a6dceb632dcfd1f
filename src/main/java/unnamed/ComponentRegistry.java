package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The SDK's components of one application, made on first use. One per application. */
public final class ComponentRegistry {
    private static volatile ComponentRegistry instance;

    public final Context context;
    private final LazyValue2 sdkProvider;
    public final LazyValue2 crashlyticsSettings;

    private ComponentRegistry(Context context) {
        this.context = context;
        this.sdkProvider = new LazyValue2(() -> new SdkProvider(context));
        this.crashlyticsSettings = new LazyValue2(() -> new CrashlyticsSettings(FirebaseCrashlytics.getInstance(),
                FirebaseApp.getInstance().getOptions() != null));
    }

    /** forContext, in the SDK's start-up callers' name. */
    public static ComponentRegistry get(Context context) {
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

    /** The SDK's information provider (the host service's callers' name). */
    public SdkProvider getImageLoader() {
        return (SdkProvider) sdkProvider.getValue();
    }
}
