package unnamed;

import android.content.Context;

/**
 * Written here from its callers (the class is in no file): a merged lambda over a context whose
 * kind picks the value. Only the kinds of built callers are here, those of MultiSourceMonitor: 15
 * the AudioManager, 16 the package name and 17 the AppOpsManager of the usage-access watch, 18
 * whether usage access is granted (the built UsageAccess check). The other kinds' callers
 * (ServiceLocator, ServiceRegistry, RemoteConfigManager2) wait.
 */
public final class ValueSupplier implements Action {
    public final Context context;
    public final int kind;

    public ValueSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return context.getSystemService(Context.AUDIO_SERVICE);
            case 16:
                return context.getPackageName();
            case 17:
                return context.getSystemService(Context.APP_OPS_SERVICE);
            case 18:
                return UsageAccess.isGranted(context);
            default:
                throw new UnsupportedOperationException("ValueSupplier kind " + kind);
        }
    }
}
