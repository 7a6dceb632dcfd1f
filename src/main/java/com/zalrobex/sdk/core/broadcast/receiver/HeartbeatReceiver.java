/*
 * Sends and receives an in-app heartbeat broadcast. sendHeartbeat builds an intent with the
 * heartbeat action and an event-type extra and limits it to this app's package. onReceive hands
 * each delivered intent, together with the receiver, to AutoRevokeHelper.dispatch wrapped in a
 * ReceiverActionHandler.
 */
package com.zalrobex.sdk.core.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AutoRevokeHelper;
import unnamed.ReceiverActionHandler;

public final class HeartbeatReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;
    public static final String ACTION_HEARTBEAT = "com.synodor.app.internetspeedmonitor.zalrobex.weplansdk.heartbeat";
    public static final String EXTRA_EVENT_TYPE = "eventType";

    /** The event type code of the activation heartbeat (ReceiverActionHandler kind 1, HeartbeatSwitchMap). */
    public static final int EVENT_ACTIVATE = 0;

    /** Asks this app's heartbeat receiver to send the activation heartbeat. */
    public static void sendHeartbeat(Context context) {
        Intent intent = new Intent(ACTION_HEARTBEAT);
        // Setting the package limits delivery to receivers inside this same app, so other
        // installed apps never get this broadcast.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EVENT_TYPE, EVENT_ACTIVATE);
        context.sendBroadcast(intent);
    }

    @Override
    public final void onReceive(@org.jetbrains.annotations.Nullable final Context context, @org.jetbrains.annotations.Nullable final Intent intent) {
        AutoRevokeHelper.dispatch(this, new ReceiverActionHandler(context, intent, this, 1));
    }
}
