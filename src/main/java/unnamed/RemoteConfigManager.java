package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdkInit;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK core's consent and remote-config manager: while it listens it fetches the SDK's remote
 * settings from the SDK's server, hands them to the settings listeners (Registry) and tells its
 * consent subscribers the consent (the SDK's opt-in, sdk_enabled).
 */
public final class RemoteConfigManager {
    public final Context context;
    private final CopyOnWriteArrayList<ConsentSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private volatile boolean listening;

    public RemoteConfigManager(Context context) {
        this.context = context;
    }

    public void startListening() {
        listening = true;
        AutoRevokeHelper.execute(this, holder -> {
            ServiceLocator.get(context).registration().fetchSettings();
            if (listening) {
                Registry.INSTANCE.publish(ServiceLocator.get(context).remoteSettings());
                for (ConsentSubscriber subscriber : subscribers) {
                    subscriber.listener.invoke(isConsentGiven(subscriber.type));
                }
            }
            return UnitValue.INSTANCE;
        });
    }

    public void stop() {
        listening = false;
    }

    public void subscribe(ConsentSubscriber subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unsubscribe(ConsentSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isConsentGiven(ConsentType type) {
        return WeplanSdkInit.INSTANCE.isEnabled(context);
    }
}
