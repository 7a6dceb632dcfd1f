package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;

/** NotificationChannelManager's lazy parts: 0 the notification manager, 1 its counter's settings. */
public final class ChannelManagerLazyInit implements Function0<Object> {
    public final NotificationChannelManager manager;
    public final int index;

    public ChannelManagerLazyInit(NotificationChannelManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 0) {
            return manager.context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return new LongPreferences(ServiceLocator.get(manager.context).preferences());
    }
}
