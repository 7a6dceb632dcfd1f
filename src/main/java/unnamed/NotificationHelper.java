package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

/**
 * Stand-in for the first-commit NotificationHelper, which waits in src/pending (its error codes and
 * SDK holder are missing): only what CoreSdkStarter calls. The lazy provider gives the SDK's
 * settings; a start result goes to the host app as a broadcast.
 */
public final class NotificationHelper {
    public final Context context;
    public final LazyValue2 lazyProvider;

    public NotificationHelper(Context context, int variant) {
        this.context = context;
        this.lazyProvider = new LazyValue2(() -> ServiceLocator.get(context));
    }

    public void sendStartResultNotification(SdkStartResult result) {
        Broadcaster.sendStartResult(context, ComponentRegistry.forContext(context).getImageLoader().getSdkInfo().getHostAction(), result);
    }
}
