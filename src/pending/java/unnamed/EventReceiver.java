/*
 * Broadcast receiver that forwards one kind of event from a shared dispatcher. Each onReceive
 * parses the intent with the dispatcher and passes the result to the dispatcher's listener only if
 * it matches the kind chosen at construction; any other result is dropped. Kinds 0, 2, 4 and the
 * default match by class (low-speed settings, charging, screen, network). Kinds 1, 3 and 5 compare
 * against one shared instance through Equality.sameObject (connected, disconnected, roaming).
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EventReceiver extends BroadcastReceiver {
    public final EventDispatcher dispatcher;
    public final int kind;


    public EventReceiver(EventDispatcher dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kind 6, or any value outside 0–5, selects the network branch.
        switch (kind) {
            case 0:
                SettingsEvent it = dispatcher.parse(intent);
                // A null parse result fails instanceof and is dropped.
                if (it instanceof LowSpeedSettingsChanged) {
                    dispatcher.listener.onEvent(it);
                }
                break;
            case 1:
                SettingsEvent event = dispatcher.parse(intent);
                if (Equality.sameObject(event, ConnectedEvent.INSTANCE)) {
                    dispatcher.listener.onEvent(event);
                }
                break;
            case 2:
                SettingsEvent ev2 = dispatcher.parse(intent);
                if (ev2 instanceof ChargingEvent) {
                    dispatcher.listener.onEvent(ev2);
                }
                break;
            case 3:
                SettingsEvent ev3 = dispatcher.parse(intent);
                if (Equality.sameObject(ev3, DisconnectedEvent.INSTANCE)) {
                    dispatcher.listener.onEvent(ev3);
                }
                break;
            case 4:
                SettingsEvent ev4 = dispatcher.parse(intent);
                if (ev4 instanceof ScreenEvent) {
                    dispatcher.listener.onEvent(ev4);
                }
                break;
            case 5:
                SettingsEvent ev5 = dispatcher.parse(intent);
                if (Equality.sameObject(ev5, RoamingEvent.INSTANCE)) {
                    dispatcher.listener.onEvent(ev5);
                }
                break;
            default:
                SettingsEvent ev6 = dispatcher.parse(intent);
                if (ev6 instanceof NetworkEvent) {
                    dispatcher.listener.onEvent(ev6);
                }
                break;
        }
    }
}
