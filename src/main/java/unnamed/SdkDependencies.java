package unnamed;

import android.content.Context;

/** The SDK's shared state of one application that its syncs read: the network's connection state. */
public final class SdkDependencies {
    private static volatile SdkDependencies instance;

    public final Context context;
    public final LazyValue2 connectionState;

    private SdkDependencies(Context context) {
        this.context = context;
        this.connectionState = new LazyValue2(() -> new SyncNetworkState(context));
    }

    public static SdkDependencies from(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (SdkDependencies.class) {
            if (instance == null || instance.context != application) {
                instance = new SdkDependencies(application);
            }
            return instance;
        }
    }
}
