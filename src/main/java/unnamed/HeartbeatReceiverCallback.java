package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HeartbeatReceiver's work, off the main thread: sends the heartbeat of the intent's event type
 * ("Unknown" when it has none) to the SDK's server. Nothing is sent without a context or before
 * the SDK's registration.
 */
public final class HeartbeatReceiverCallback implements Function1<Object, Unit> {
    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver receiver;
    public final int mode;

    public HeartbeatReceiverCallback(Context context, Intent intent, BroadcastReceiver receiver, int mode) {
        this.context = context;
        this.intent = intent;
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object holder) {
        if (context == null) {
            return Unit.INSTANCE;
        }
        ServiceLocator locator = ServiceLocator.get(context);
        if (!locator.registration().isRegistered()) {
            return Unit.INSTANCE;
        }
        String eventType = intent != null ? intent.getStringExtra(HeartbeatReceiver.EXTRA_EVENT_TYPE) : null;
        locator.registration().sendHeartbeat(eventType != null ? eventType : "Unknown");
        return Unit.INSTANCE;
    }
}
