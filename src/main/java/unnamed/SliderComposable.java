package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * Written here (in no file): the call the heartbeat receiver makes for the activation heartbeat
 * (ReceiverActionHandler kind 1, the SDK's start asks it through HeartbeatReceiver.sendHeartbeat):
 * sends it to the SDK's server once the SDK is registered there, then runs the completion.
 */
public final class SliderComposable {
    public static final String EVENT_ACTIVATE = "activate";

    private SliderComposable() {
    }

    public static void show(Context context, Function0 onDone) {
        ServiceLocator locator = ServiceLocator.get(context);
        if (locator.registration().isRegistered()) {
            locator.registration().sendHeartbeat(EVENT_ACTIVATE);
        }
        onDone.invoke();
    }
}
