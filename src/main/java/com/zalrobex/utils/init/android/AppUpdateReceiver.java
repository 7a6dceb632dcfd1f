package com.zalrobex.utils.init.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrobex.utils.init.InitWeplanSdk;
import com.zalrobex.weplansdk.WeplanSdk;

import unnamed.AutoRevokeHelper;
import unnamed.ReceiverActionHandler;

/**
 * Written here from its caller, ReceiverActionHandler kind 0 (flags, shouldHandleUpdate, handleUpdate): the SDK's
 * receiver of the app's update (MY_PACKAGE_REPLACED), dispatched as HeartbeatReceiver and HostReceiver dispatch
 * theirs. After an update the SDK starts again, with the app's credentials, where it was enabled before.
 * Invented here: flags 0 (the handler reads it into a local that nothing uses).
 */
public final class AppUpdateReceiver extends BroadcastReceiver {

    public static final int flags = 0;

    public static boolean shouldHandleUpdate(Context context) {
        return WeplanSdk.isEnabled(context);
    }

    public static void handleUpdate(Context context) {
        InitWeplanSdk.INSTANCE.enable(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AutoRevokeHelper.dispatch(this, new ReceiverActionHandler(context, intent, this, 0));
    }
}
