package com.zalrobex.sdk.core.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AutoRevokeHelper;
import unnamed.HeartbeatReceiverCallback;

public final class HeartbeatReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(@org.jetbrains.annotations.Nullable final Context context, @org.jetbrains.annotations.Nullable final Intent intent) {
        // No work happens in the receiver itself; the context and intent go to the dispatched
        // callback, and either may be null.
        AutoRevokeHelper.dispatch(this, new HeartbeatReceiverCallback(context, intent, this, 1));
    }
}
