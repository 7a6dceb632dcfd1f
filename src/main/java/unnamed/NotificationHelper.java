package unnamed;

import android.content.Context;

import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.SdkInitError;
import com.zalrobex.weplansdk.ServiceLocator;

/**
 * Stand-in for the first-commit NotificationHelper, which waits in src/pending (its error codes and
 * SDK holder are missing): only what CoreSdkStarter and its consent result call. The lazy provider gives the SDK's
 * settings; a start that did not start goes to the host app as its init error, as the first
 * commit's showNotification sends it: opted out (DeviceOptedOutException) or unknown (its generic
 * error code), with this app's SDK client id.
 */
public final class NotificationHelper {
    public final Context context;
    public final LazyValue2 lazyProvider;

    public NotificationHelper(Context context, int variant) {
        this.context = context;
        this.lazyProvider = new LazyValue2(() -> ServiceLocator.get(context));
    }

    public void sendStartResultNotification(SdkStartResult result) {
        SdkInitError error;
        switch (result) {
            case OptOut:
                error = SdkInitError.OptedOut.INSTANCE;
                break;
            case Unknown:
                error = SdkInitError.Unknown.INSTANCE;
                break;
            default:
                // An unmapped result sends no broadcast.
                return;
        }
        Broadcaster.sendError(context, BuildSdkConfigRepositoryKt.getSdkConfig(context).getClientId(), error);
    }
}
