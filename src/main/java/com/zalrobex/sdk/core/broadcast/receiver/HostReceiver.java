package com.zalrobex.sdk.core.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AutoRevokeHelper;
import unnamed.HostEvent;
import unnamed.ReceiverActionHandler;

/**
 * Written here (in no file): the SDK's receiver in the app that hosts it, on the host action
 * ("&lt;package&gt;.zalrobex.weplansdk.host", the SdkInfo's). The SDK sends it the end of its start (init
 * done, or an error with its code), its events and its work mode, each with its "sdkType" code;
 * the first commit's ReceiverActionHandler (any kind but 0 and 1) handles them off the main thread.
 */
public final class HostReceiver extends BroadcastReceiver {

    public static final int flags = 0;
    public static final String EXTRA_TYPE = "sdkType";
    /** The codes of init done, init error and event are written here: no file sends them by number. */
    public static final int TYPE_INIT_OK = 0;
    public static final int TYPE_INIT_ERROR = 1;
    public static final int TYPE_EVENT = 2;
    /** The work-mode change, as the first commit's senders (StepRunner 8, TaskContinuation) send it. */
    public static final int TYPE_WORK_MODE = 3;
    /** The "sdkType" codes by the handler's entries 1 to 5: none, init done, init error, event, work mode. */
    private static final int[] TYPES = {-1, TYPE_INIT_OK, TYPE_INIT_ERROR, TYPE_EVENT, TYPE_WORK_MODE};

    /** The handler's entry (1 to 5) of the intent's "sdkType"; a missing or unknown code is entry 1 (none). */
    public static int getActionType(Intent intent) {
        int type = intent.getIntExtra(EXTRA_TYPE, -1);
        for (int entry = 1; entry <= TYPES.length; entry++) {
            if (TYPES[entry - 1] == type) {
                return entry;
            }
        }
        return 1;
    }

    public static HostEvent toEvent(Intent intent) {
        return new HostEvent(intent.getExtras());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // No work happens in the receiver itself; the context and intent go to the dispatched
        // callback.
        AutoRevokeHelper.dispatch(this, new ReceiverActionHandler(context, intent, this, 2));
    }
}
